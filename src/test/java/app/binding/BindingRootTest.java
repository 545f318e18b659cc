package app.binding;

import static org.junit.Assert.assertSame;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingRootTest {
    @Test
    public void theRootIsTheViewTheVariantNames() {
        Context context = RuntimeEnvironment.getApplication();
        CardView card = new CardView(context);
        ButtonRowBinding cardRow = new ButtonRowBinding(card, new ImageView(context), new TextView(context),
                new ConstraintLayout(context));
        assertSame(card, cardRow.getRoot());

        NestedScrollView scroll = new NestedScrollView(context);
        ButtonRowBinding scrollRow = new ButtonRowBinding(scroll, new ConstraintLayout(context),
                new RecyclerView(context), new TextView(context));
        assertSame(scroll, scrollRow.getRoot());

        ConstraintLayout root = new ConstraintLayout(context);
        assertSame(root, new ButtonRowBinding(root, null, null, null, 11).getRoot());
    }
}
