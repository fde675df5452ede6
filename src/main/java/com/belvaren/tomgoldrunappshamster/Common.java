/*
 * Static helpers that each build one Intent from the calling activity and start it. They cover a
 * plain-text share chooser, market: links to this app's page and to the publisher's search, and
 * explicit intents to three in-app screens. Each needs the Activity to read the package name or
 * string resources and to start the intent.
 */
package com.belvaren.tomgoldrunappshamster;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Actions shared by the screens' buttons and option menus.
 */
public class Common {

    public static void Share(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The store link is built from the package name at run time, so it always matches the
        // installed app's ID.
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name)
                + ": https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, "Share"));
    }

    public static void RateUS(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())));
    }

    public static void MoreApps(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://search?q=pub:" + activity.getString(R.string.publisher))));
    }

    public static void AboutUS(Activity activity) {
        activity.startActivity(new Intent(activity, ActivityAboutUs.class));
    }

    public static void ContactUS(Activity activity) {
        activity.startActivity(new Intent(activity, ActivityContactUs.class));
    }

    public static void PrivacyPolicy(Activity activity) {
        activity.startActivity(new Intent(activity, MyWebView.class));
    }
}
