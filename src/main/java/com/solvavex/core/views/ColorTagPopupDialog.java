/*
 * Builds a dialog of color swatches when its view is created. newInstance stores the current tag
 * in the arguments. onCreateView binds the layout with ButterKnife and then adds the swatches, so
 * mFlowLayout must be bound before addColorTags runs. The listener lives only in a field, not in
 * the arguments, so after the fragment is recreated it stays null until set again, and every
 * callback checks for null first.
 */
package com.solvavex.core.views;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.nex3z.flowlayout.FlowLayout;
import com.solvavex.core.R;
import com.solvavex.core.R2;
import com.solvavex.core.utils.ApiUtils;

/**
 * Lets the user pick a color tag. One swatch per entry of R.array.color_tags is placed in the flow
 * layout, drawn with the tag's background from ApiUtils; the current tag carries a check mark.
 * Tapping a swatch reports its tag name through onColorTagItemSelected, the cancel text reports
 * onColorTagCanceled, and either closes the dialog.
 */
public class ColorTagPopupDialog extends DialogFragment {

    /**
     * Argument key for the current tag. A null tag is stored as null, and then no swatch matches
     * it.
     */
    private static final String ARG_SELECTED_TAG = "selected_tag";

    @BindView(R2.id.color_fl)
    FlowLayout mFlowLayout;

    private ColorPopupListener mColorPopupListener;
    private Unbinder mUnbinder;

    /**
     * selectedTag is the quote's current tag, or null when it has none.
     */
    public static ColorTagPopupDialog newInstance(String selectedTag) {
        ColorTagPopupDialog dialog = new ColorTagPopupDialog();
        Bundle args = new Bundle();
        args.putString(ARG_SELECTED_TAG, selectedTag);
        dialog.setArguments(args);
        return dialog;
    }

    public void setColorPopupListener(ColorPopupListener colorPopupListener) {
        mColorPopupListener = colorPopupListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_color_tag_popup, container, false);
        // Binding has to come before addColorTags, which adds the swatches to mFlowLayout. The
        // unbinder is released in onDestroyView.
        mUnbinder = ButterKnife.bind(this, view);
        addColorTags();
        return view;
    }

    private void addColorTags() {
        // Without arguments the selected tag is null, so no swatch gets the check mark.
        String selectedTag = getArguments() != null ? getArguments().getString(ARG_SELECTED_TAG) : null;
        int size = getResources().getDimensionPixelSize(R.dimen.color_tag_chip_size);
        int margin = getResources().getDimensionPixelSize(R.dimen.color_tag_chip_margin);
        for (final String tag : getResources().getStringArray(R.array.color_tags)) {
            TextView chip = new TextView(getContext());
            // Every swatch is a square of color_tag_chip_size with the same margin on all four
            // sides. Swatches follow the order of the string array.
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            chip.setLayoutParams(params);
            chip.setBackground(ApiUtils.getColorTagQouteListBackground(getContext(), tag));
            chip.setGravity(Gravity.CENTER);
            chip.setTextColor(Color.WHITE);
            chip.setContentDescription(tag);
            // This is an exact, case-sensitive match. If the array held the same name twice, both
            // swatches would be marked.
            if (tag.equals(selectedTag)) {
                chip.setText(R.string.color_tag_selected_mark);
                chip.setSelected(true);
            }
            chip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set after the dialog has opened
                    // still receives the tag. dismiss runs whether or not a listener is set.
                    if (mColorPopupListener != null) {
                        mColorPopupListener.onColorTagItemSelected(tag);
                    }
                    dismiss();
                }
            });
            mFlowLayout.addView(chip);
        }
    }

    @OnClick(R2.id.no_tv)
    void cancelClicked() {
        if (mColorPopupListener != null) {
            mColorPopupListener.onColorTagCanceled();
        }
        dismiss();
    }

    @Override
    public void onDestroyView() {
        // Unbinding clears the bound view fields, so mFlowLayout does not hold the destroyed view
        // hierarchy.
        mUnbinder.unbind();
        super.onDestroyView();
    }

    /**
     * Receives the outcome of the dialog.
     */
    public interface ColorPopupListener {
        void onColorTagItemSelected(String tagName);

        void onColorTagCanceled();
    }
}
