/*
 * Remembers the text passed to setMessage because build() decides from it whether to show
 * anything; a null or empty message makes build() do nothing. The OK button has no listener, so
 * clicking it only dismisses the dialog.
 */
package com.belvaren.tomgoldrunappshamster.Singleton;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

/**
 * Dialog with the CPA offer; shown by build() only when it has a message.
 */
public class ForceCPA extends AlertDialog {
    private CharSequence message;

    public ForceCPA(Context context) {
        super(context);
    }

    @Override
    public void setMessage(CharSequence message) {
        super.setMessage(message);
        this.message = message;
    }

    public void build() {
        if (!TextUtils.isEmpty(message)) {
            setButton(BUTTON_POSITIVE, "OK", (OnClickListener) null);
            show();
        }
    }
}
