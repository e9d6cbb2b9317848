/*
 * Runs the launcher activity under Robolectric through Start.launcher and checks its window setup,
 * the blinking title, the grid cells, the exit dialog from the button and the back key, the rate
 * links, the banner fallback and what closing stops. The main looper is run by hand where a step
 * needs posted work done: press idles it after each click, and the blink test feeds it one task at
 * a time.
 */
package com.raltavex.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class YeshengTest {

    private ActivityController<? extends android.app.Activity> controller;
    /**
     * The cast holds only if the manifest's launcher intent names Yesheng; otherwise every test
     * fails in setup.
     */
    private Yesheng activity;

    @Before
    public void launch() throws Exception {
        controller = Start.launcher();
        activity = (Yesheng) controller.get();
    }

    private AlertDialog exitDialog() {
        activity.findViewById(R.id.fanhui4).performClick();
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    private void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling runs any work the click posted to the main looper before the caller asserts on
        // the dialog or the activity.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launcherOpensFullScreenWithoutTitleInThemeSmall() {
        int flags = activity.getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertEquals(R.style.Theme_Small, activity.getThemeResId());
    }

    @Test
    public void titleBlinksThroughTheFourLedColoursEvery200ms() throws Exception {
        TextView title = activity.findViewById(R.id.debug_text3);
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        List<Integer> cycle = List.of(activity.getColor(R.color.led_green), activity.getColor(R.color.led_blue),
                activity.getColor(R.color.led_red), activity.getColor(R.color.led_soft_blue));
        List<Integer> seen = new ArrayList<>();
        List<Long> at = new ArrayList<>();
        int last = title.getCurrentTextColor();
        // A five-second wall-clock limit ends the wait if the title stops changing, so the count
        // check below fails instead of the test hanging.
        long end = System.currentTimeMillis() + 5000;
        // one message at a time, so that no step is missed
        while (seen.size() < 7 && System.currentTimeMillis() < end) {
            if (looper.isIdle()) {
                // Ticks arrive as real time passes, so an idle looper gets a short sleep before it
                // is checked again.
                Thread.sleep(5);
                continue;
            }
            looper.runOneTask();
            if (title.getCurrentTextColor() != last) {
                last = title.getCurrentTextColor();
                seen.add(last);
                at.add(System.nanoTime());
            }
        }
        assertEquals(7, seen.size());
        int k = cycle.indexOf(seen.get(0));
        for (int j = 0; j < seen.size(); j++) {
            // The expected order starts from whichever colour came first: if that was led_red, k
            // is 2 and the expected indices run 2,3,0,1,2,3,0.
            assertEquals(cycle.get((k + j) % 4), seen.get(j));
        }
        // the last three steps, after any ticks that queued up before the loop
        long ms = (at.get(6) - at.get(3)) / 1000000;
        // Three 200 ms steps make about 600 ms; the 400 ms bound accepts ticks that land somewhat
        // early or late, but fails if the steps come back to back.
        assertTrue("three steps took " + ms + " ms", ms >= 400);
    }

    @Test
    public void gridShowsEveryAnimalIconAboveGreyNameOnBlack() {
        GridView grid = activity.findViewById(R.id.list_weapon_grid3);
        assertEquals(YeshengData.weapons.length, grid.getAdapter().getCount());
        TextView cell = (TextView) grid.getAdapter().getView(5, null, grid);
        assertEquals("Tiger", cell.getText().toString());
        assertEquals(Color.GRAY, cell.getCurrentTextColor());
        assertEquals(Color.BLACK, ((ColorDrawable) cell.getBackground()).getColor());
        // Compound drawables come as left, top, right, bottom, so index 1 is the icon above the
        // name.
        Drawable icon = cell.getCompoundDrawables()[1];
        assertEquals(R.drawable.tiger_icon, shadowOf(icon).getCreatedFromResId());
        assertEquals(160, icon.getBounds().width());
        assertEquals(130, icon.getBounds().height());
    }

    @Test
    public void exitButtonAsksAndYesCloses() {
        AlertDialog dialog = exitDialog();
        assertEquals("Are you sure to exit this game?", shadowOf(dialog).getMessage().toString());
        assertEquals("Rate", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noKeepsTheScreen() {
        AlertDialog dialog = exitDialog();
        press(dialog, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backKeyAsksWithRateAppAndEveryKeyIsHandled() {
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Are you sure to exit this game?", shadowOf(dialog).getMessage().toString());
        // The back key's dialog labels its neutral button Rate App, while the exit button's dialog
        // says Rate, so the two paths build different dialogs.
        assertEquals("Rate App", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        press(dialog, AlertDialog.BUTTON_NEGATIVE);

        // a held back key and any other key open nothing, and are handled all the same
        KeyEvent held = KeyEvent.changeTimeRepeat(back, back.getEventTime(), 1);
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, held));
        KeyEvent volume = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP);
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, volume));
        // The same dialog object means that neither key built a new one after the first back
        // press.
        assertSame(dialog, ShadowAlertDialog.getLatestDialog());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void rateOpensTheMarketPage() {
        press(exitDialog(), AlertDialog.BUTTON_NEUTRAL);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // With checkActivities off, as here, Robolectric starts the market intent without looking
        // for an app to handle it.
        assertEquals("market://details?id=com.raltavex.free", intent.getDataString());
    }

    @Test
    public void rateOpensTheWebPageWhereNothingHandlesMarket() {
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=com.raltavex.free"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        // With checkActivities on, starting an intent that nothing resolves throws; only the web
        // link has a resolver, so the market link fails and the app is expected to start the web
        // link instead.
        shadowOf(activity.getApplication()).checkActivities(true);

        press(exitDialog(), AlertDialog.BUTTON_NEUTRAL);
        assertEquals(web.getDataString(), shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void facebookBannerFailsAndTheAdMobBannerShows() {
        RelativeLayout root = activity.findViewById(R.id.root_layout);
        // The Facebook banner is expected as the root's last child, anchored to the bottom by its
        // layout rule.
        View facebook = root.getChildAt(root.getChildCount() - 1);
        assertTrue(facebook instanceof com.facebook.ads.AdView);
        int[] rules = ((RelativeLayout.LayoutParams) facebook.getLayoutParams()).getRules();
        assertTrue(rules[RelativeLayout.ALIGN_PARENT_BOTTOM] != 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
        // The stub AdView answers loadAd with onError, so the loadfailed log and the visible AdMob
        // banner show that the error path ran.
        assertTrue(ShadowLog.getLogsForTag("facebookAD").stream().anyMatch(log -> log.msg.equals("loadfailed")));
    }

    @Test
    public void closingClearsTheLastIconCallbackAndStopsTheBlink() throws Exception {
        Drawable last = activity.wpImg;
        assertNotNull(last.getCallback());
        controller.pause().stop().destroy();
        assertNull(last.getCallback());
        assertTrue(ShadowLog.getLogsForTag("onDestroy").stream().anyMatch(log -> log.msg.equals("Destroy")));
        // a tick already on its way may still land; after that the timer sends nothing more
        Thread.sleep(50);
        // Idling drains any tick already queued, so only messages sent after destroy can be left
        // for the final check.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(500);
        // The test expects a timer that was still running to have queued a message with what 0
        // within these 500 ms, which span two 200 ms blink steps.
        assertFalse(activity.handler.hasMessages(0));
    }
}
