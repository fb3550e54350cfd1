// Stand-in for the ad network's SDK, which cannot be had here: a feed ad whose icon and picture
// are framework drawables under local URLs and whose logo is a small solid bitmap.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

public class TTFeedAd extends TTNativeAd {
    private final Context context;

    TTFeedAd(Context context, String codeId) {
        super(codeId);
        this.context = context;
    }

    public String getDescription() {
        return "Stand-in feed ad served for " + codeId;
    }

    public TTImage getIcon() {
        return image(android.R.drawable.sym_def_app_icon);
    }

    public List<TTImage> getImageList() {
        return Collections.singletonList(image(android.R.drawable.ic_menu_gallery));
    }

    public Bitmap getAdLogo() {
        Bitmap logo = Bitmap.createBitmap(24, 12, Bitmap.Config.ARGB_8888);
        logo.eraseColor(Color.rgb(0xEF, 0x6C, 0x00));
        return logo;
    }

    public int getInteractionType() {
        // A fixed kind; a real ad reports its own, download included.
        return TTAdConstant.STAND_IN_TYPE;
    }

    /**
     * No download ever starts here, so the activity is not needed.
     */
    public void setActivityForDownloadApp(Activity activity) {
    }

    /**
     * A tap on a click view calls onAdClicked, one on a creative view onAdCreativeClick; a view
     * in both lists counts as creative.
     */
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           AdInteractionListener listener) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> listener.onAdClicked(v, this));
        }
        for (View view : creativeViews) {
            view.setOnClickListener(v -> listener.onAdCreativeClick(v, this));
        }
        // Posted at once, on screen or not; the real SDK waits until the ad is seen.
        TTAdNative.mainHandler().post(() -> listener.onAdShow(this));
    }

    private TTImage image(int drawableId) {
        return new TTImage("android.resource://" + context.getPackageName() + "/" + drawableId);
    }
}
