package io.ralbetia.ralbetia_android_design_system_module.pui.cell;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import app.ui.select.OnSelectListener;

/**
 * Design-system cell that can be selected: a text, a subtext and a warning line, with a check
 * box that shows the selection. An empty subtext or warning takes no room.
 */
public class PUISelectableCell extends LinearLayout {
    private final AppCompatTextView text;
    private final AppCompatTextView subtext;
    private final AppCompatTextView warning;
    private final AppCompatCheckBox check;
    private OnSelectListener onSelectListener;

    public PUISelectableCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        text = new AppCompatTextView(context);
        subtext = new AppCompatTextView(context);
        warning = new AppCompatTextView(context);
        texts.addView(text);
        texts.addView(subtext);
        texts.addView(warning);
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        check = new AppCompatCheckBox(context);
        // The cell takes the clicks; the box only shows the state.
        check.setClickable(false);
        check.setFocusable(false);
        addView(check);
        setSubtextCell(null);
        setSubtextWarningCell(null);
        // A tap toggles the selection and tells the listener; a disabled cell takes no taps.
        setOnClickListener(view -> {
            boolean selected = !isSelected();
            setSelected(selected);
            applySelection(selected);
            if (onSelectListener != null) {
                onSelectListener.onSelect(selected);
            }
        });
    }

    public void setTextCell(String value) {
        text.setText(value);
    }

    public void setSubtextCell(String value) {
        show(subtext, value);
    }

    public void setSubtextWarningCell(String value) {
        show(warning, value);
    }

    private static void show(AppCompatTextView view, String value) {
        view.setText(value);
        view.setVisibility(value == null || value.isEmpty() ? GONE : VISIBLE);
    }

    /** Shows selected (or not) on the check box; isSelected() is left to the caller. */
    public void applySelection(boolean selected) {
        check.setChecked(selected);
    }

    public void updateSelection(boolean selected) {
        applySelection(selected);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        check.setEnabled(enabled);
    }

    public OnSelectListener getOnSelectListener() {
        return onSelectListener;
    }

    public void setOnSelect(OnSelectListener listener) {
        onSelectListener = listener;
    }
}
