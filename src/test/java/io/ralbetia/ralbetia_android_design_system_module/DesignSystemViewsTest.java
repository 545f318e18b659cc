package io.ralbetia.ralbetia_android_design_system_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import app.ui.promo.PromoCodeState;
import io.ralbetia.padamvx.R;
import io.ralbetia.ralbetia_android_design_system_module.pui.cell.PUISelectableCell;
import io.ralbetia.ralbetia_android_design_system_module.pui.editText.PUIPromoCodeField;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DesignSystemViewsTest {
    private final ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void aRefusedPromoCodeShowsAnErrorUntilTheFieldIsEmptied() {
        PUIPromoCodeField field = new PUIPromoCodeField(context, null);
        field.getEditText().setText("WELCOME10");
        field.setState(PromoCodeState.FAILURE);
        assertEquals(context.getString(R.string.pui_promo_code_error), field.getError().toString());
        field.showEmptyState();
        assertNull(field.getError());
        assertEquals("", field.getEditText().getText().toString());
    }

    @Test
    public void theCellShowsItsSelectionAndHidesAnEmptyWarning() {
        PUISelectableCell cell = new PUISelectableCell(context, null);
        LinearLayout texts = (LinearLayout) cell.getChildAt(0);
        CheckBox check = (CheckBox) cell.getChildAt(1);
        cell.setSubtextWarningCell("Profile incomplete");
        assertEquals(View.VISIBLE, texts.getChildAt(2).getVisibility());
        cell.setSubtextWarningCell("");
        assertEquals(View.GONE, texts.getChildAt(2).getVisibility());
        cell.updateSelection(true);
        assertTrue(check.isChecked());
    }

    @Test
    public void aButtonTextColourTooPaleForWhiteIsDarkened() {
        PUIButtonPrimary button = new PUIButtonPrimary(context, null);
        button.setAccessibleColor(Color.BLACK);
        assertEquals(Color.BLACK, button.getCurrentTextColor());
        button.setAccessibleColor(Color.YELLOW);
        assertNotEquals(Color.YELLOW, button.getCurrentTextColor());
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(button.getCurrentTextColor(), Color.WHITE) >= 4.5);
    }
}
