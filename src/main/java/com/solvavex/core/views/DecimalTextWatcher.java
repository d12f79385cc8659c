/*
 * Limits an EditText to at most ten digits with no leading zeros. An edit that breaks the pattern
 * is undone by restoring the earlier text, and a valid one has its zeros stripped.
 */
package com.solvavex.core.views;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.regex.Pattern;

public class DecimalTextWatcher implements TextWatcher {

    private final Pattern    mPattern;
    private final EditText   mEditText;
    private 	  String     mCurrentText  = "";


    public DecimalTextWatcher(EditText editText) {
        mEditText   = editText;
        // Matches a whole string of zero to ten digits, the empty string included; a sign, a point
        // or an eleventh digit makes it fail.
        mPattern    = Pattern.compile("^" + "\\d{0,10}" + "?$");
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Snapshot of the text before each edit, which afterTextChanged compares against to detect
        // a real change and to restore a rejected one.
        mCurrentText = mEditText.getText().toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!s.toString().equals(mCurrentText)) {
            if (!mPattern.matcher(s).matches()) {
                mEditText.setText(mCurrentText);
            } else {
                String zeroTrimmedText = s.toString().replaceFirst("^0+", "");
                if (!s.toString().equals(zeroTrimmedText)) {
                    mEditText.setText(zeroTrimmedText);
                    // After trimming, for example "007" becomes "7", the cursor is moved to the
                    // end.
                    mEditText.setSelection(zeroTrimmedText.length());
                }
            }
        }
    }

}
