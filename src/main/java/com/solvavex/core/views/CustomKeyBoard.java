/*
 * Builds an on-screen numeric keypad from an inflated layout and sends each key press to the
 * InputConnection that was last set. Construction finds the key views, makes this class their
 * click listener, then fills a map from view id to the text each key commits. Clicks do nothing
 * until setInputConnection supplies a target. Delete, hide and the final-price toggle are handled
 * by id before the map lookup, and the toggle's state is mirrored in a boolean that isFinalPrice
 * reads.
 */
package com.solvavex.core.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputConnection;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvavex.core.R;

public class CustomKeyBoard extends ConstraintLayout implements View.OnClickListener{

    /**
     * Maps each key's view id to the string committed for it, for example key_point to "."; filled
     * once during construction by addKeyValues.
     */
    private SparseArray<String> keyValues = new SparseArray<>();
    /**
     * Receives committed and deleted text; it is null until setInputConnection is called, and
     * while it is null every click is ignored.
     */
    private InputConnection inputConnection;
    private RobotoButton keyOne, keyTwo, keyThree, keyFour, keyFive, keySix, keySeven, keyEight, keyNine, keyZero,
                        keyPoint;
    private ImageButton keyHide, keyBackButton;
    private RobotoCheckedTextView finalPrice;
    public static final String FINAL_PRICE = "FINAL PRICE", HIDE = "HIDE", DELETE = "DELETE";
    /**
     * Mirrors the final-price view's check state after each toggle and is false before the first
     * one; setFinalPrice changes only this field, not the view.
     */
    private boolean isFinalPrice;

    public CustomKeyBoard(final Context context, final AttributeSet attrs,
                               final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public CustomKeyBoard(Context context) {
        this(context, null, 0);
    }

    public CustomKeyBoard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView(final Context context) {
        // Inflated with no parent, so it gets its own layout params below before it is added to
        // this layout.
        @SuppressLint("InflateParams") final View view = inflate(getContext(), R.layout.custom_keyboard_layout, null);
        // The key views must be found before listeners are attached, or addClickListener would
        // call methods on null fields.
        initializeView(view);
        addClickListener();
        addKeyValues();
        // Full width, with the height sized to the keys.
        RelativeLayout.LayoutParams layoutParams = new
                RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        this.addView(view);
    }

    private void addKeyValues() {
        keyValues.put(R.id.key_one,"1");
        keyValues.put(R.id.key_two,"2");
        keyValues.put(R.id.key_three,"3");
        keyValues.put(R.id.key_four,"4");
        keyValues.put(R.id.key_five,"5");
        keyValues.put(R.id.key_six,"6");
        keyValues.put(R.id.key_seven,"7");
        keyValues.put(R.id.key_eight,"8");
        keyValues.put(R.id.key_nine,"9");
        keyValues.put(R.id.key_zero,"0");
        keyValues.put(R.id.key_point, ".");
        keyValues.put(R.id.back_button,DELETE);
        keyValues.put(R.id.key_hide,HIDE);
        keyValues.put(R.id.final_price,FINAL_PRICE);
    }

    private void addClickListener() {
        keyOne.setOnClickListener(this);
        keyTwo.setOnClickListener(this);
        keyThree.setOnClickListener(this);
        keyFour.setOnClickListener(this);
        keyFive.setOnClickListener(this);
        keySix.setOnClickListener(this);
        keySeven.setOnClickListener(this);
        keyEight.setOnClickListener(this);
        keyNine.setOnClickListener(this);
        keyZero.setOnClickListener(this);
        keyHide.setOnClickListener(this);
        keyPoint.setOnClickListener(this);
        keyBackButton.setOnClickListener(this);
        finalPrice.setOnClickListener(this);
    }

    private void initializeView(final View view) {
        keyOne = view.findViewById(R.id.key_one);
        keyTwo = view.findViewById(R.id.key_two);
        keyThree = view.findViewById(R.id.key_three);
        keyFour = view.findViewById(R.id.key_four);
        keyFive = view.findViewById(R.id.key_five);
        keySix = view.findViewById(R.id.key_six);
        keySeven = view.findViewById(R.id.key_seven);
        keyEight = view.findViewById(R.id.key_eight);
        keyNine = view.findViewById(R.id.key_nine);
        keyZero = view.findViewById(R.id.key_zero);
        keyHide = view.findViewById(R.id.key_hide);
        keyPoint = view.findViewById(R.id.key_point);
        keyBackButton = view.findViewById(R.id.back_button);
        finalPrice = view.findViewById(R.id.final_price);
    }

    @Override
    public void onClick(View v) {
        if(inputConnection == null) {
            return;
        }
        if(v.getId() == R.id.back_button) {
            // Flag 0 asks for the selection as plain text; empty or null means nothing is
            // selected.
            CharSequence selectedText = inputConnection.getSelectedText(0);
            if (TextUtils.isEmpty(selectedText)) {
                // no selection, so delete previous character
                inputConnection.deleteSurroundingText(1, 0);
            } else {
                // delete the selection
                inputConnection.commitText("", 1);
            }
        } else if(v.getId() == R.id.key_hide) {
            // Hides only the keypad; the connection stays set, so showing the view again resumes
            // input.
            setVisibility(GONE);
        } else if(v.getId() == R.id.final_price) {
            handleCheck();
        } else {
          String value = keyValues.get(v.getId());
          // Digits and the point are committed at the cursor, with the cursor placed just after
          // the inserted text; a press on key_seven commits "7".
          inputConnection.commitText(value,1);
        }
    }

    /**
     * Toggles the view and keeps its new state, so isFinalPrice holds what the view shows.
     */
    private void handleCheck() {
        // The checkmark flips first so that isChecked already reports the new state when it is
        // stored.
        finalPrice.toggle();
        setFinalPrice(finalPrice.isChecked());
    }

    public void setInputConnection(InputConnection ic) {
        this.inputConnection = ic;
    }

    public boolean isFinalPrice() {
        return isFinalPrice;
    }

    public void setFinalPrice(boolean finalPrice) {
        isFinalPrice = finalPrice;
    }
}
