/*
 * Base for screens that set up their title bar, back behaviour and workflow flag before the
 * parent's onCreate runs. Two flags fixed at construction steer it. hidesTitle chooses between
 * hiding the bar and showing the coloured title from Navigator.getTitle for getTag. allowsBack
 * controls the up arrow, its tinted icon, and whether back pops only this screen. isWorkflow, read
 * from the launching intent, passes an OK child result on before finishing.
 */
package ui.navigation;

import Rb.k_2;
import activities.AppActivity;
import util.JsonUtils;
import androidx.appcompat.app.ActionBar;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;

import java.io.Serializable;
import java.util.HashMap;

public abstract class BaseActivity extends AppActivity implements FallbackHandler {
    public final boolean hidesTitle;
    public final boolean allowsBack;
    /**
     * Simple name of the runtime subclass, so each screen logs under its own name.
     */
    public final String logTag;
    public boolean isWorkflow;

    public BaseActivity(boolean hidesTitle, boolean allowsBack) {
        this.hidesTitle = hidesTitle;
        this.allowsBack = allowsBack;
        this.logTag = getClass().getSimpleName();
    }

    public BaseActivity() {
        this(false, true);
    }

    /**
     * Bit 1 of defaultsMask forces the title to show, and bit 2 alone decides back. For example,
     * mask 2 with hidesTitle true gives (true, true), while mask 1 gives (false, false).
     */
    public BaseActivity(int defaultsMask, boolean hidesTitle) {
        this((defaultsMask & 1) != 0 ? false : hidesTitle, (defaultsMask & 2) != 0);
    }

    /**
     * The screen's tag, its screen name unless a screen says otherwise; it names the title shown
     * in the title bar.
     */
    @Override
    public String getTag() {
        return getScreenName();
    }

    /**
     * Returns null when the "extra-hashmap" extra is absent or is not a HashMap.
     */
    public final HashMap getExtraHashMap() {
        Serializable serializableExtra = getIntent().getSerializableExtra("extra-hashmap");
        if (serializableExtra instanceof HashMap) {
            return (HashMap) serializableExtra;
        }
        return null;
    }

    /**
     * The plain title is set first so the second read of the bar returns it; that text is then
     * wrapped in one span colouring its whole length. Without a title bar nothing changes.
     */
    public final void setColoredTitle(String title) {
        ActionBar titleBar = getTitleBar();
        if (titleBar != null) {
            titleBar.setTitle(title);
        }
        int color = JsonUtils.resolveColor(getColor(2131034181));
        ActionBar titleBar2 = getTitleBar();
        if (titleBar2 != null) {
            SpannableString spannableString = new SpannableString(titleBar2.getTitle());
            spannableString.setSpan(new ForegroundColorSpan(color), 0, spannableString.length(), 18);
            titleBar2.setTitle(spannableString);
        }
    }

    /** Shows the title in the title bar, in the title colour. */
    public final void setToolbarTitle(String title) {
        setColoredTitle(title);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 1 with -1 (Activity.RESULT_OK) closes this screen; any other code or
        // result leaves it open.
        if (requestCode == 1) {
            boolean isOk = true;
            if (resultCode != -1) {
                isOk = false;
            }
            if (isOk) {
                // In a workflow the OK result is forwarded, so this screen's own caller also sees
                // success.
                if (this.isWorkflow) {
                    setResult(-1, null);
                    finish();
                } else {
                    finish();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (this.allowsBack) {
            super.onBackPressed();
        } else {
            // Closes this activity and those below it in the task sharing its affinity, so back
            // leaves the whole flow.
            finishAffinity();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        String tag = this.logTag;
        k_2.f(tag, "tag");
        k_2.f("Current page : " + tag, "message");
        if (this.hidesTitle) {
            ActionBar titleBar = getTitleBar();
            if (titleBar != null) {
                titleBar.hide();
            }
            // A hidden bar also gets an empty activity title.
            setTitle("");
        } else {
            setColoredTitle(Navigator.getTitle(this, getTag()));
            ActionBar titleBar2 = getTitleBar();
            if (titleBar2 != null) {
                titleBar2.show();
            }
        }
        ActionBar titleBar3 = getTitleBar();
        if (titleBar3 != null) {
            titleBar3.setDisplayHomeAsUpEnabled(this.allowsBack);
        }
        // A missing or non-Boolean extra leaves isWorkflow unchanged, which is false on a new
        // instance.
        Serializable serializableExtra = getIntent().getSerializableExtra("extra-is-workflow");
        Boolean bool = serializableExtra instanceof Boolean ? (Boolean) serializableExtra : null;
        if (bool != null) {
            this.isWorkflow = bool.booleanValue();
        }
        super.onCreate(bundle);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        if (this.allowsBack) {
            // The up indicator gets the same colour as the title, and only when onCreate enabled
            // the up arrow.
            Drawable drawable = getDrawable(2131165637);
            k_2.c(drawable);
            int color = JsonUtils.resolveColor(getColor(2131034181));
            JsonUtils.tint(color, this, drawable);
            ActionBar titleBar = getTitleBar();
            if (titleBar != null) {
                titleBar.setHomeAsUpIndicator(drawable);
            }
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        boolean handled;
        k_2.f(menuItem, "item");
        if (menuItem.getItemId() == 16908332) {
            finish();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(menuItem);
        }
        return handled;
    }
}
