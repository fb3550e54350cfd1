// Stand-in for the ad network's SDK, which cannot be had here: an express ad (banner, info or
// interstitial) renders as a placeholder of its slot's express size; an interstitial shows that
// view in a dialog.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class TTNativeExpressAd {
    private final Context context;
    private final AdSlot slot;
    private final String label;
    private final int colour;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private TTAppDownloadListener downloadListener;
    private TextView view;
    private Dialog dialog;

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    TTNativeExpressAd(Context context, AdSlot slot, String label, int colour) {
        this.context = context;
        this.slot = slot;
        this.label = label;
        this.colour = colour;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        // Stored but never called, and no dislike dialog exists; the real SDK calls it when the
        // user picks a dislike reason.
        dislikeCallback = callback;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        // Never called, since no download ever starts.
        downloadListener = listener;
    }

    public int getInteractionType() {
        return TTAdConstant.STAND_IN_TYPE;
    }

    public void render() {
        View rendered = view();
        // Always success; the real render can end in onRenderFail.
        TTAdNative.mainHandler().post(() -> listener.onRenderSuccess(rendered, slot.expressWidth, slot.expressHeight));
    }

    public void showInteractionExpressAd(Activity activity) {
        if (dialog == null) {
            dialog = new Dialog(activity);
            dialog.setContentView(view());
            dialog.setOnDismissListener(d -> {
                if (listener instanceof AdInteractionListener) {
                    ((AdInteractionListener) listener).onAdDismiss();
                }
            });
        }
        dialog.show();
        listener.onAdShow(view, TTAdConstant.STAND_IN_TYPE);
    }

    public void destroy() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        view = null;
    }

    private TextView view() {
        if (view == null) {
            float density = context.getResources().getDisplayMetrics().density;
            view = TTAdNative.placeholder(context, label + " " + slot.codeId, colour);
            view.setMinWidth((int) (slot.expressWidth * density));
            view.setMinHeight((int) (slot.expressHeight * density));
        }
        return view;
    }
}
