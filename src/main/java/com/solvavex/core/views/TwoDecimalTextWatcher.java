/*
 * Limits an EditText to a non-negative decimal with up to ten integer digits and two fraction
 * digits, undoing any lengthening edit that breaks that form, and strips leading zeros.
 * beforeTextChanged records the text before each edit. afterTextChanged compares against it and,
 * when needed, writes corrected text back and moves the cursor to the end.
 */
package com.solvavex.core.views;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.regex.Pattern;

public class TwoDecimalTextWatcher implements TextWatcher {
    private final EditText mEditText;
    private final Pattern mPattern;
    private String mCurrentText = "";
    private boolean isChangeFromWatcher = false;

    public TwoDecimalTextWatcher(EditText editText) {
        this.mEditText = editText;
        // Matches '', '123', '12.', '.5' and '1234567890.12'; '12.345' and '1a' fail.
        mPattern = Pattern.compile("^\\d{0,10}(?:\\.\\d{0,2})?$");
        this.mCurrentText = editText.getText().toString();
        isChangeFromWatcher = false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        mCurrentText = mEditText.getText().toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only lengthening edits are checked, so deletions pass. The shorter text this watcher
        // writes back skips this block when setText re-enters it.
        if (s.length() > mCurrentText.length() && !s.toString().equals(mCurrentText)) {
            if (!mPattern.matcher(s).matches()) {
                String restored = mCurrentText;
                mEditText.setText(restored);
                if (restored.length() > 0) {
                    try {
                        mEditText.setSelection(restored.length());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (s.length() == 2 && s.subSequence(0, 1).toString().equals("0") && s.subSequence(1, 2).toString().equals("0")) {
                // A whole text of '00' goes back to the previous text, with the cursor after the
                // first character.
                mEditText.setText(mCurrentText);
                try {
                    mEditText.setSelection(1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (s.length() >= 2 && !s.subSequence(1, 2).toString().equals(".")) {
                // When the second character is not a dot, leading zeros are stripped: '007'
                // becomes '7', while '0.5' is kept.
                String str = s.toString().replaceFirst("^0+", "");
                if (!(s.toString()).equals(str)) {
                    mEditText.setText(str);
                    try {
                        mEditText.setSelection(str.length());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
