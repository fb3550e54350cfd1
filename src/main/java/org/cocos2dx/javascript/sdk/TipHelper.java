/*
 * Static wrappers that look up a system service from the given context and use it straight away,
 * plus a seconds clock; nothing is kept between calls.
 */
package org.cocos2dx.javascript.sdk;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Vibrator;

/**
 * Device helpers for TTSDK: vibration, clipboard and the clock its reuse windows count in.
 */
public class TipHelper {

    public static void vibrate(final Activity activity, long milliseconds) {
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(milliseconds);
    }

    public static void copy(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is plain text with a null label, and it replaces whatever was on the clipboard
        // before.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    /**
     * The current time in seconds.
     */
    public static long getTimeNow() {
        // Integer division truncates, so 61999 ms gives 61, and spans measured with this are whole
        // seconds.
        return System.currentTimeMillis() / 1000;
    }
}
