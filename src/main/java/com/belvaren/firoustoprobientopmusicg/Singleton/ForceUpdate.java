/*
 * Keeps the text last given to setMessage so that build() can test it, so setMessage must run
 * before build() or nothing is shown. Clicking Update opens a market: link built from the running
 * package's name.
 */
package com.belvaren.firoustoprobientopmusicg.Singleton;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Dialog asking for an update; build() shows it, when it has a message, with an "Update" button
 * that opens this app's store page.
 */
public class ForceUpdate extends AlertDialog {
    private CharSequence message;

    public ForceUpdate(Context context) {
        super(context);
    }

    @Override
    public void setMessage(CharSequence message) {
        super.setMessage(message);
        this.message = message;
    }

    public void build() {
        // TextUtils.isEmpty treats null and "" alike, so a dialog whose message was never set gets
        // no button and stays hidden.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        setButton(BUTTON_POSITIVE, "Update", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                getContext().startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + getContext().getPackageName())));
            }
        });
        show();
    }
}
