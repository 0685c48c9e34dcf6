/*
 * Cleans the whole text with one regex replace after each edit and writes it back only when
 * something was removed.
 */
package com.android.talent.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps only Chinese characters, letters and digits in an EditText; anything else typed or pasted
 * is removed.
 */
public class LimitInputTextWatcher implements TextWatcher {

    private static final String NOT_ALLOWED = "[^\\u4e00-\\u9fa5a-zA-Z0-9]";

    private final EditText editText;

    public LimitInputTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String cleaned = text.replaceAll(NOT_ALLOWED, "");
        // This check ends the recursion: setText fires afterTextChanged again, and that pass finds
        // nothing to remove.
        if (!cleaned.equals(text)) {
            editText.setText(cleaned);
            // setText resets the cursor, so it is placed at the end of the cleaned text.
            editText.setSelection(cleaned.length());
        }
    }
}
