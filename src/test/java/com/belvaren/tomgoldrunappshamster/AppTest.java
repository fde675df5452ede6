/*
 * Robolectric tests that drive the app's screens from outside: they start activities, click views
 * found by their visible text, and check the intents started, the dialogs shown and the ad views
 * left in containers. The stub ad classes answer at once and load exactly when the ID is
 * non-empty. So the tests choose which networks fill a slot by writing IDs into the App_Data
 * preferences before a screen starts. One test serves list data from a local HTTP server on port
 * 8000, and the other list tests run with no server there.
 */
package com.belvaren.tomgoldrunappshamster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.belvaren.tomgoldrunappshamster.Singleton.ForceCPA;
import com.facebook.ads.NativeAdView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.NativeExpressAdView;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * What started() returns for a VIEW intent to this app's store page: the action, a space, then
     * the data URI.
     */
    private static final String STORE = "android.intent.action.VIEW market://details?id=com.belvaren.tomgoldrunappshamster";

    /**
     * The counters are static and outlive each test's fresh Robolectric application, so counts
     * from one test would carry into the next.
     */
    @Before
    public void resetCounters() {
        AdsManager.interstitialCounter = 0;
        AdsManager.intersCounterlocal = 0;
    }

    @Test
    public void startShowsTheUpdateDialogAndNoEmptyOffer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Update Available", shadowOf(update).getTitle().toString());
        assertEquals("This app is no longer supported. Please update new app NOW", shadowOf(update).getMessage().toString());
        // Exactly one dialog is shown: the offer, whose message is empty, must not add a second.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        update.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // AlertDialog passes a button click to its listener through the main looper; idling runs
        // that step before started() reads the intent.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(STORE, started(main));

        // Built by hand with a message to check that build() does show a dialog once it has text.
        ForceCPA offer = new ForceCPA(main);
        offer.setMessage("Offer");
        offer.build();
        assertTrue(offer.isShowing());
    }

    @Test
    public void startButtonOpensTheListThroughTheInterstitialCounter() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, "Start");
        assertEquals(1, AdsManager.interstitialCounter);
        assertEquals(1, AdsManager.intersCounterlocal);
        assertEquals("ListScreen", started(main));

        AdsManager.interstitialCounter = 2;
        // With interstitialCounter forced to 2, this second tap raises intersCounterlocal from 1
        // to 2 and still opens ListScreen.
        click(main, "Start");
        assertEquals(2, AdsManager.intersCounterlocal);
        assertEquals("ListScreen", started(main));

        // The stub interstitial is dismissed as soon as it is shown, so ListScreen is expected by
        // the time click() returns.
        store("Page1InterstitialFB", "fb");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AdsManager.intersCounterlocal = 0;
        click(main, "Start");
        assertEquals("ListScreen", started(main));
    }

    @Test
    public void buttonsAndMenusStartTheirScreens() {
        String share = "android.intent.action.SEND Tom Gold Run Hamster: "
                + "https://play.google.com/store/apps/details?id=com.belvaren.tomgoldrunappshamster";
        String more = "android.intent.action.VIEW market://search?q=pub:Belvaren";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Button text paired with what started() must return; the menu ids below follow the same
        // order, so buttons[i][1] is also the expected result for items[i].
        String[][] buttons = {{"Share", share}, {"Rate us", STORE}, {"More apps", more},
                {"About us", "ActivityAboutUs"}, {"Contact us", "ActivityContactUs"}, {"Privacy policy", "MyWebView"}};
        for (String[] button : buttons) {
            click(main, button[0]);
            assertEquals(button[1], started(main));
        }
        int[] items = {R.id.share_app, R.id.rate_app, R.id.more_app, R.id.about_app, R.id.contact_app, R.id.policy_app};
        for (Class<? extends Activity> screen : new Class[]{MainActivity.class, ListScreen.class, DetailScreen.class}) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            for (int i = 0; i < items.length; i++) {
                assertNotNull(((Toolbar) activity.findViewById(R.id.toolBar)).getMenu().findItem(items[i]));
                shadowOf(activity).clickMenuItem(items[i]);
                assertEquals(buttons[i][1], started(activity));
            }
        }
        // The Start menu item opens ListScreen but leaves intersCounterlocal at 0, unlike the
        // Start button.
        shadowOf(main).clickMenuItem(R.id.start_app);
        assertEquals("ListScreen", started(main));
        assertEquals(0, AdsManager.intersCounterlocal);
    }

    @Test
    public void listFallsBackToTheBundledDataWithBannerRows() throws Exception {
        store("Page2BannerAdmob", "admob");
        ListScreen list = startList();
        RecyclerView.Adapter<?> adapter = list.recyclerView.getAdapter();
        // With no server on port 8000, the list has eight rows; only positions 2 and 5 have view
        // type 101, and rows 0, 1, 3, 4, 6 and 7 are data rows.
        assertEquals(8, adapter.getItemCount());
        assertEquals("Getting started", title(list, 0));
        for (int position = 0; position < 8; position++) {
            assertEquals(position == 2 || position == 5, adapter.getItemViewType(position) == 101);
        }
        // Only a Google banner ID is stored, so the type-101 row must hold a loaded Google AdView.
        assertEquals(AdView.class, shownAd((ViewGroup) list.recyclerView.getChildAt(2)));
    }

    @Test
    public void rowTapOpensDetailWithTheRowsText() throws Exception {
        ListScreen list = startList();
        // Child index equals list position because startList lays every row out from the top of a
        // 4000-pixel viewport.
        list.recyclerView.getChildAt(1).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(DetailScreen.class.getName(), detail.getComponent().getClassName());
        assertEquals("Gold coins line the lanes. Stay in a row of coins to gather them all.", detail.getStringExtra("details"));

        // The tap above took intersCounterlocal from 0 to 1, and this one takes it to 2, so row
        // taps share the counter with Start.
        AdsManager.interstitialCounter = 2;
        list.recyclerView.getChildAt(0).performClick();
        assertEquals(2, AdsManager.intersCounterlocal);
        assertTrue(shadowOf(list).getNextStartedActivity().getStringExtra("details").startsWith("Tap Start"));
    }

    @Test
    public void listComesFromTheServerAndNeedsEveryDetail() throws Exception {
        // A one-element array, so the handler serves whatever body the test stores there later.
        final String[] body = {"[{\"name\":\"One\",\"detail\":\"1\"},{\"name\":\"Two\",\"detail\":\"2\"}]"};
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8000), 0);
        server.createContext("/data.json", exchange -> {
            byte[] bytes = body[0].getBytes("UTF-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        try {
            ListScreen list = startList();
            assertEquals(2, list.recyclerView.getAdapter().getItemCount());
            assertEquals("Two", title(list, 1));

            // The second object lacks "detail", and the screen then gets no adapter at all, not
            // even the eight-row list; startList waits its full five seconds here.
            body[0] = "[{\"name\":\"One\",\"detail\":\"1\"},{\"name\":\"Two\"}]";
            assertNull(startList().recyclerView.getAdapter());
        } finally {
            // Stopped in finally, so port 8000 is freed even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void detailShowsTheTextUnderTheStoredTitleUntilBack() {
        store("appName", "Gold Guide");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailScreen.class).putExtra("details", "Run far");
        DetailScreen detail = Robolectric.buildActivity(DetailScreen.class, intent).setup().get();
        assertEquals("Run far", detail.txtDetail.getText().toString());
        // The title comes from the stored appName, not from the app name resource.
        assertEquals("Gold Guide", detail.toolbar.getTitle());
        click(detail, "Back");
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aboutContactAndPolicyShowTheirTexts() {
        Activity about = Robolectric.buildActivity(ActivityAboutUs.class).setup().get();
        assertEquals(about.getString(R.string.about_us), ((TextView) about.findViewById(R.id.about_us)).getText().toString());
        click(about, "Back");
        assertTrue(about.isFinishing());
        Activity contact = Robolectric.buildActivity(ActivityContactUs.class).setup().get();
        assertEquals(contact.getString(R.string.contact_us), ((TextView) contact.findViewById(R.id.contact_us)).getText().toString());
        click(contact, "Back");
        assertTrue(contact.isFinishing());
        MyWebView policy = Robolectric.buildActivity(MyWebView.class).setup().get();
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(policy.webView).getLastLoadedUrl());
    }

    @Test
    public void adsFallBackFromAudienceNetworkToGoogleAndGoWithTheScreen() {
        store("Page1NativeFB", "fb", "Page3BannerFB", "fb");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(NativeAdView.class, shownAd(main.get().findViewById(R.id.native_ad_container)));
        main.destroy();
        // destroy() leaves the ad view in its container but empties it, so shownAd gives null.
        assertNull(shownAd(main.get().findViewById(R.id.native_ad_container)));
        ActivityController<DetailScreen> detail = Robolectric.buildActivity(DetailScreen.class).setup();
        assertEquals(com.facebook.ads.AdView.class, shownAd(detail.get().findViewById(R.id.ad_view_container)));
        detail.destroy();
        assertNull(shownAd(detail.get().findViewById(R.id.ad_view_container)));

        // Empty Audience Network IDs make those loads fail at once, so both slots must end up with
        // Google views.
        store("Page1NativeFB", "", "Page1NativeAdmob", "admob", "Page3BannerFB", "", "Page3BannerAdmob", "admob");
        assertEquals(NativeExpressAdView.class, shownAd(Robolectric.buildActivity(MainActivity.class).setup().get()
                .findViewById(R.id.native_ad_container)));
        assertEquals(AdView.class, shownAd(Robolectric.buildActivity(DetailScreen.class).setup().get()
                .findViewById(R.id.ad_view_container)));
    }

    /**
     * Writes alternating keys and values, e.g. store("a", "1", "b", "2") sets a=1 and b=2; an odd
     * count throws ArrayIndexOutOfBoundsException. commit() writes synchronously, so an activity
     * built next sees the values.
     */
    private static void store(String... keysAndValues) {
        SharedPreferences.Editor editor = RuntimeEnvironment.getApplication()
                .getSharedPreferences("App_Data", Context.MODE_PRIVATE).edit();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            editor.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        editor.commit();
    }

    private static void click(Activity activity, String text) {
        ArrayList<View> views = new ArrayList<>();
        // Matches case-insensitive substrings of each view's text and clicks the first match; with
        // no match, get(0) throws.
        activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        views.get(0).performClick();
    }

    /** The started screen's class name, or the started intent's action and address or text. */
    private static String started(Activity activity) {
        // Pops the next started intent, so each call sees a different one; with none left this is
        // null and the next line throws.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent.getComponent() != null) {
            // For the app's own classes the short name looks like ".ListScreen"; substring(1)
            // drops the dot.
            return intent.getComponent().getShortClassName().substring(1);
        }
        // A chooser wraps the shared intent in EXTRA_INTENT, giving "android.intent.action.SEND "
        // plus the share text.
        Intent shared = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        return shared != null ? shared.getAction() + " " + shared.getStringExtra(Intent.EXTRA_TEXT)
                : intent.getAction() + " " + intent.getData();
    }

    /** The class of the ad view in the container when it shows an ad, else null. */
    private static Class<?> shownAd(ViewGroup container) {
        ViewGroup ad = (ViewGroup) container.getChildAt(0);
        // Stub ad views gain their child only on load and lose it on destroy, so the child count
        // separates a shown ad from an empty one.
        return ad != null && ad.getChildCount() > 0 ? ad.getClass() : null;
    }

    /**
     * Polls up to 200 times, 25 ms apart, so about five seconds, running main-looper work each
     * round until listModels fills. It then lays the list out at 480 by 4000 pixels so getChildAt
     * finds every row.
     */
    private static ListScreen startList() throws InterruptedException {
        ListScreen list = Robolectric.buildActivity(ListScreen.class).setup().get();
        for (int i = 0; i < 200 && list.listModels.isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        list.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.recyclerView.layout(0, 0, 480, 4000);
        return list;
    }

    private static String title(ListScreen list, int position) {
        return ((TextView) list.recyclerView.getChildAt(position)).getText().toString();
    }
}
