/*
 * Robolectric tests that drive TTSDK's static calls through a launched AppActivity and check the
 * views in its overlay frame, the dialogs, vibrator and clipboard, and the scripts sent to the
 * JavaScript bridge, read back from the log. Before each test, TTSDK's reassignable static fields
 * go back to their starting values and a new activity is built, so tests do not depend on each
 * other's loads or ids. The main looper is paused: ad answers wait until idle runs them, and idle
 * with seconds also moves the clock that countdowns, playback and reuse windows count in.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.cocos2dx.javascript.sdk.TTSDK;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class TTSDKTest {
    /** TTSDK's static fields as the class starts, restored before each test. */
    private static final Map<Field, Object> INITIAL = new HashMap<>();

    static {
        try {
            for (Field field : TTSDK.class.getDeclaredFields()) {
                // Only non-final statics are kept, since Field.set cannot write a static final
                // field back.
                if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                    field.setAccessible(true);
                    // Reading a static field initialises TTSDK if needed, so this records the
                    // values its initialisers give before any test runs.
                    INITIAL.put(field, field.get(null));
                }
            }
        } catch (IllegalAccessException e) {
            // A static initialiser cannot throw a checked exception, so the failure is rethrown as
            // an error, which fails loading the test class.
            throw new AssertionError(e);
        }
    }

    private AppActivity activity;
    private RelativeLayout frame;

    @Before
    public void launch() throws IllegalAccessException {
        for (Map.Entry<Field, Object> entry : INITIAL.entrySet()) {
            // Restored before the activity is built, because its onCreate calls TTSDK.init and
            // initSplashAd, which should start from these values.
            entry.getKey().set(null, entry.getValue());
        }
        // setup() runs create, start and resume and lets the main looper run what they post, so
        // the splash load has already answered when this returns.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        frame = activity.getFrame();
    }

    private static void idle(long seconds) {
        // Runs every task due now, then moves the clock forward, running tasks as they come due;
        // idle(0) only runs what is already queued, such as load answers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static List<String> script() {
        // Messages logged under the bridge's tag, oldest first; tests compare them with the script
        // text they expect TTSDK to evaluate.
        return ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    private static boolean logged(String message) {
        return ShadowLog.getLogsForTag("TTSDK").stream().anyMatch(log -> log.msg.equals(message));
    }

    private View lastInFrame() {
        // The most recently added child; gives null when the frame is empty, since getChildAt
        // returns null for index -1.
        return frame.getChildAt(frame.getChildCount() - 1);
    }

    private static int rule(View view, int verb) {
        // A boolean rule reads RelativeLayout.TRUE (-1) when set and 0 when not; the cast needs
        // the view to carry RelativeLayout params.
        return ((RelativeLayout.LayoutParams) view.getLayoutParams()).getRule(verb);
    }

    @Test
    public void launchShowsSplashUntilSkipped() {
        TTSDK.setVokeMethod("cb");
        // No idle is needed first: the launch already loaded the splash and placed it as the
        // frame's first child.
        View splash = frame.getChildAt(0);
        assertEquals("Skip", ((TextView) splash).getText().toString());
        splash.performClick();
        idle(0);
        assertEquals(-1, frame.indexOfChild(splash));
        // Each argument becomes pN:value followed by a comma, all inside one quoted string passed
        // to cb.
        assertTrue(script().contains("cb(\"p1:onSplashFinish,\");"));
    }

    @Test
    public void splashTimeoutEndsItAndPreloadsTheFeed() {
        TTSDK.setVokeMethod("cb");
        View splash = frame.getChildAt(0);
        TTSDK.loadSplashAd();
        idle(0);
        assertEquals(R.id.splash, ((View) splash.getParent()).getId());
        // Three seconds is TTSplashAd.COUNTDOWN_MS, so the splash countdown runs out and
        // onAdTimeOver fires.
        idle(3);
        assertEquals(0, frame.getChildCount());
        assertTrue(script().contains("cb(\"p1:onSplashFinish,\");"));
        // No idle follows showFeed, yet a view is already there, so the feed ad was loaded
        // beforehand; loads only answer through posts.
        TTSDK.showFeed(2);
        assertEquals(1, frame.getChildCount());
    }

    @Test
    public void setVokeMethodPreloadsTheRewardAd() {
        TTSDK.setVokeMethod("cb");
        idle(0);
        assertTrue(script().contains("cb(\"p1:reward_didloadsuccess,\");"));
    }

    @Test
    public void rewardAdPlaysGivesTheRewardAndReloads() {
        TTSDK.setVokeMethod("cb");
        idle(0);
        TTSDK.showRewardAd();
        // Two seconds is TTAdNative.PLAY_MS: onAdShow runs at once, then completion, reward and
        // close come at the end.
        idle(2);
        List<String> calls = script();
        // p2:true is the verify flag from onRewardVerify; the last entry is a fresh load started
        // after the close.
        assertEquals(List.of("cb(\"p1:reward_didloadsuccess,\");", "cb(\"p1:reward_didopen,\");",
                "cb(\"p1:reward_didgiven,p2:true,\");", "cb(\"p1:reward_didclose,\");",
                "cb(\"p1:reward_didloadsuccess,\");"), calls);
    }

    @Test
    public void interstitialShowsInDialogAndDismissHidesIt() {
        TTSDK.setVokeMethod("cb");
        idle(0);
        TTSDK.showInteractionAd();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Dismissing runs the dialog's dismiss listener, which reaches TTSDK through onAdDismiss.
        dialog.dismiss();
        idle(0);
        assertTrue(logged("关闭插屏广告"));
    }

    @Test
    public void bannerGoesToBottomOrTopAndHides() {
        TTSDK.showBanner(0);
        idle(0);
        View banner = lastInFrame();
        assertEquals(RelativeLayout.TRUE, rule(banner, RelativeLayout.ALIGN_PARENT_BOTTOM));
        TTSDK.hideBanner();
        // Shown again after hiding, the same view object returns with only its alignment rule
        // changed.
        TTSDK.showBanner(1);
        assertSame(banner, lastInFrame());
        assertEquals(RelativeLayout.TRUE, rule(banner, RelativeLayout.ALIGN_PARENT_TOP));
        TTSDK.hideBanner();
        assertEquals(-1, frame.indexOfChild(banner));
    }

    @Test
    public void feedShowsLargePictureItemBelowTheMiddle() throws InterruptedException {
        TTSDK.showFeed(0);
        idle(0);
        View feed = lastInFrame();
        ImageView picture = feed.findViewById(R.id.iv_listitem_image);
        // Up to 40 tries of 50 ms, about 2 s of real time, each followed by idle(0) so the image
        // load's main-thread callback can set the drawable.
        for (int tries = 0; picture.getDrawable() == null && tries < 40; tries++) {
            Thread.sleep(50); // Glide decodes on its own threads
            idle(0);
        }
        assertNotNull(picture.getDrawable());
        assertEquals("Ad of YOUR_TT_FEED_ID", ((TextView) feed.findViewById(R.id.tv_listitem_ad_title)).getText().toString());
        assertEquals("Stand-in feed ad served for YOUR_TT_FEED_ID",
                ((TextView) feed.findViewById(R.id.tv_listitem_ad_desc)).getText().toString());
        // Position 0 puts the feed 35 px below the frame's middle: a frame 1920 px tall gives 960
        // + 35 = 995.
        assertEquals(frame.getHeight() / 2 + 35, ((RelativeLayout.LayoutParams) feed.getLayoutParams()).topMargin);
        TTSDK.hideFeed();
        assertEquals(-1, frame.indexOfChild(feed));
    }

    @Test
    public void infoShowsAndHides() {
        TTSDK.showInfo(1);
        idle(0);
        View info = lastInFrame();
        // The express placeholder shows its label and the slot's code id, here TTSDK's starting
        // info id.
        assertEquals("Info YOUR_TT_INFO_ID", ((TextView) info).getText().toString());
        assertEquals(RelativeLayout.TRUE, rule(info, RelativeLayout.CENTER_HORIZONTAL));
        TTSDK.hideInfo();
        assertEquals(-1, frame.indexOfChild(info));
    }

    @Test
    public void fullAdLoadsFirstThenPlays() {
        // The first call only starts a load, so nothing plays yet.
        TTSDK.showFullAd();
        idle(0);
        assertFalse(logged("FullVideoAd show"));
        // The second call finds the loaded ad; idle(2) covers its show and, after PLAY_MS, its
        // close.
        TTSDK.showFullAd();
        idle(2);
        assertTrue(logged("FullVideoAd show"));
        assertTrue(logged("FullVideoAd close"));
    }

    @Test
    public void newIdsAreUsedByTheNextRequest() {
        TTSDK.setFeedID("feed-2");
        TTSDK.setInteractionID("inter-2");
        TTSDK.showFeed(2);
        TTSDK.showInteractionAd();
        idle(0);
        assertEquals("Ad of feed-2", ((TextView) lastInFrame().findViewById(R.id.tv_listitem_ad_title)).getText().toString());
        // android.R.id.content is the dialog's content frame; its first child is the view given to
        // setContentView.
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        assertEquals("Interstitial inter-2", ((TextView) content.getChildAt(0)).getText().toString());
    }

    @Test
    public void shakeVibrates100ms() {
        TTSDK.shake();
        assertEquals(100, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }

    @Test
    public void copyPutsTextOnClipboard() {
        TTSDK.copy("code 42");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("code 42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void vokeMethodEscapesArguments() {
        // The arguments hold a quote and a backslash; in the script each gets a backslash before
        // it, so the quoted string stays intact.
        TTSDK.vokeMethod("cb", "a\"b", "a\\b");
        // A bare null is the whole vararg array, not one null argument, and gives cb() with no
        // arguments.
        TTSDK.vokeMethod("cb", null);
        idle(0);
        assertEquals(List.of("cb(\"p1:a\\\"b,p2:a\\\\b,\");", "cb();"), script());
    }

    @Test
    public void emptyRewardIdReportsLoadFailure() {
        // Set before setVokeMethod, which starts the reward load; an empty code id makes the load
        // answer onError, whose message TTSDK passes on as p2.
        TTSDK.setRewardID("");
        TTSDK.setVokeMethod("cb");
        idle(0);
        assertTrue(script().contains("cb(\"p1:reward_didloadfail,p2:AdSlot has no code id,\");"));
    }

    @Test
    public void negativeBannerPositionShowsNothing() {
        int before = frame.getChildCount();
        TTSDK.showBanner(-1);
        idle(0);
        assertEquals(before, frame.getChildCount());
    }

    @Test
    public void interstitialAskedBeforeLoadShowsOnArrival() {
        // Asked before the interstitial has loaded: no dialog yet, and after idle(0) the load
        // answers and the ad shows without another call.
        TTSDK.showInteractionAd();
        assertEquals(null, ShadowDialog.getLatestDialog());
        idle(0);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void hideKeepsViewInsideReuseWindowAndDropsItAfter() {
        TTSDK.showBanner(0);
        idle(0);
        View banner = lastInFrame();
        TTSDK.showInfo(0);
        idle(0);
        View info = lastInFrame();
        // 59 s after loading, both views are still within their reuse windows, so showing again
        // puts the same views back.
        idle(59);
        TTSDK.hideBanner();
        TTSDK.hideInfo();
        TTSDK.showBanner(0);
        TTSDK.showInfo(0);
        assertTrue(frame.indexOfChild(banner) >= 0 && frame.indexOfChild(info) >= 0);
        // Now 61 s: the banner is past its window, the info view is not, as the asserts below
        // show.
        idle(2);
        TTSDK.hideBanner();
        TTSDK.hideInfo();
        TTSDK.showBanner(0);
        idle(0);
        // One child: hidden views leave the frame, and the banner is a new view.
        assertEquals(1, frame.getChildCount());
        assertNotSame(banner, lastInFrame());
        TTSDK.showInfo(0);
        assertSame(info, lastInFrame());
        // Now 81 s: the info view is past its window too, so the next show gets a new view and the
        // old one stays out of the frame.
        idle(20);
        TTSDK.hideInfo();
        TTSDK.showInfo(0);
        idle(0);
        assertNotSame(info, lastInFrame());
        assertEquals(-1, frame.indexOfChild(info));
    }
}
