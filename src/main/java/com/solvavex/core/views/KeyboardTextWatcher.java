/*
 * Restricts an EditText to a price with up to ten integer digits and at most two decimals,
 * reverting rejected edits and tidying leading zeros.
 */
package com.solvavex.core.views;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.regex.Pattern;

public class KeyboardTextWatcher implements TextWatcher {

    private final Pattern    mPattern;
    private final EditText   mEditText;
    private 	  String     mCurrentText  = "";


    public KeyboardTextWatcher(EditText editText) {
        mEditText   = editText;
        // "12.3" and "12." match, while "12.345" fails and the earlier text is put back with the
        // cursor at its end.
        mPattern    = Pattern.compile("^" + "\\d{0,10}" + "(?:\\.\\d{0,2})" + "?$");
        mCurrentText = mEditText.getText().toString();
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
        // A lone point is rewritten as "0." with the cursor after the point.
        if (s.toString().equals(".")) {
            mEditText.setText("0.");
            mEditText.setSelection(2);
        }
        if (!s.toString().equals(mCurrentText)) {
            if (!mPattern.matcher(s).matches()) {
                mEditText.setText(mCurrentText);
                if (mCurrentText.length() > 0) {
                    mEditText.setSelection(mCurrentText.length());
                }
            } else if (s.length() == 2 && s.subSequence(0, 1).toString().equals("0") && s.subSequence(1, 2).toString().equals("0")) {
                mEditText.setText(mCurrentText);
                mEditText.setSelection(1);
            } else if (s.length() >= 2 && !s.subSequence(1, 2).toString().equals(".")) {
                String zeroTrimmedText = s.toString().replaceFirst("^0+", "");
                if (!s.toString().equals(zeroTrimmedText)) {
                    mEditText.setText(zeroTrimmedText);
                    mEditText.setSelection(zeroTrimmedText.length());
                }
            }
        }
        // Stores the text as it ends up after any rewrite, as the baseline for the next change.
        mCurrentText = mEditText.getText().toString();
    }

}
