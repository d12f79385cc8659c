/*
 * Strips leading zeros from an EditText whenever its text changes, so "0712" becomes "712" and a
 * text of only zeros becomes empty.
 */
package com.solvavex.core.views;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class MobileNumberWatcher implements TextWatcher {

    private final EditText   mEditText;
    private 	  String     mCurrentText  = "";


    public MobileNumberWatcher(EditText editText) {
        mEditText   = editText;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // The pre-edit text lets afterTextChanged skip calls where nothing changed.
        mCurrentText = mEditText.getText().toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!s.toString().equals(mCurrentText)) {
            String zeroTrimmedText = s.toString().replaceFirst("^0+", "");
            // Rewriting only when zeros were removed avoids a setText, which fires this watcher
            // again, on every edit.
            if (!s.toString().equals(zeroTrimmedText)) {
                mEditText.setText(zeroTrimmedText);
                // The cursor is placed at the end after trimming, for example "0712" becomes
                // "712".
                mEditText.setSelection(zeroTrimmedText.length());
            }
        }
    }

}
