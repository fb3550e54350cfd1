/*
 * Loads, renders and places TTAdSdk ads over the Cocos2d-x game's frame: splash, banner, info and
 * feed native ads, interstitial, reward video and full-screen video. It also reports ad events
 * back to JavaScript. All members are static, and init must run first because it stores the
 * activity and creates mTTAdNative, which every load method uses. The public show methods record a
 * requested position, then either attach an already rendered view or start a load whose callback
 * attaches the view once it is ready. The hide methods detach the view, then either keep it for
 * reuse or destroy it and preload a replacement. Banner, feed, info and interstitial each track
 * loading in a long field: -1 while a request is in flight, 0 when idle or failed, and otherwise a
 * TipHelper.getTimeNow() stamp.
 */
package org.cocos2dx.javascript.sdk;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.R;
import org.cocos2dx.javascript.service.SDKClass;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class TTSDK extends SDKClass {
    private static final String TAG = "TTSDK";
    private static final int AD_TIME_OUT = 5000;
    private static final int MSG_GO_MAIN = 1;

    /**
     * Activity stored by init; most methods dereference it, so init must run before them.
     */
    private static AppActivity appthis;

    /**
     * Splash view attached to the frame, later replaced by its wrapping layout in loadSplashAd.
     * Non-null means the splash is still on screen; goToMainActivity clears it, so the finish
     * callback fires once.
     */
    private static View splashView;
    private static boolean bIsLoadingInteraction;
    /**
     * When true, the next interstitial that finishes loading is shown at once. showInteractionAd
     * sets it when nothing is ready; hideInteractionAd clears it.
     */
    public static boolean autoin;
    /**
     * Requested banner position: 0 is bottom and 1 is top. Other values of 0 or more get no
     * alignment rule, and -1 or below keeps a rendered banner off screen.
     */
    private static int bntp;
    /**
     * Requested feed position, which also picks the layout; -1 means no feed is wanted. It is
     * stored as the feed view's tag, so showfeed can tell when a rebuild is needed.
     */
    private static int feedtp=-1;
    /**
     * Requested info position. As a static int it starts at 0; hideInfo sets it to -1 before
     * preloading, so the preloaded view stays hidden.
     */
    private static int infotp;
    private static boolean bInterADAutoShow;
    /**
     * Fixed JavaScript statements, evaluated as they are on the GL thread by the small callback
     * helpers further down.
     */
    private static String sucCall = "nativeData.onWatchVideoSuc()";
    private static String failCall = "nativeData.onWatchVideoFail()";
    private static String closeCall = "nativeData.onInteractionAdSuc()";
    private static String feedFailCall = "gameTryData.onFeedFail()";
    /**
     * JavaScript function that vokeMethod calls when no name is passed; set through setVokeMethod.
     */
    private static String vokeName;

    /**
     * User id sent with every reward video request; setUuid changes it for later loads only.
     */
    private static String uuid = "uuid";

    /**
     * Shared by the download listeners so "download active" is reported once per download rather
     * than on every progress callback. onIdle resets it in the interstitial and reward listeners.
     */
    private static boolean mHasShowDownloadActive;
    /**
     * Request factory created in init; every load method goes through it.
     */
    private static TTAdNative mTTAdNative;
    /**
     * Latest loaded ad objects. The show methods use them, and the two video shows clear their
     * reference after showing.
     */
    private static TTNativeExpressAd mTTBannerAd;
    private static TTNativeExpressAd mTTInteractionAd;
    private static TTRewardVideoAd mttRewardVideoAd;
    private static TTFullScreenVideoAd mttFullVideoAd;
    private static TTFeedAd mTTfeedAd;
    /**
     * Rendered banner view. hideBanner keeps it when it is recent, and loadBannerAd sends no
     * request while it is set.
     */
    private static View bannerView;
    private static boolean bShowInfo;
    /**
     * Rendered info view, set by the render callback and kept after hideInfo when it is recent.
     */
    private static View infoView;
    private static boolean bShowFeed;
    /**
     * View built from mTTfeedAd by getLargeAdView, tagged with the feedtp it was built for.
     */
    private static View feedView;
    private static int iBannerYoffset = 160;
    private static int feedViewBottom;
    private static boolean bShowInteraction;

    /**
     * App and slot IDs passed to the SDK. The feed, interaction and reward IDs can be replaced by
     * the setters, which only affect later requests; ttAPPName is also passed when videos are
     * shown.
     */
    private static String ttAPPID = "YOUR_TT_APP_ID";
    private static String ttAPPName = "百鬼夜行记";
    private static String ttSplashID = "YOUR_TT_SPLASH_ID";
    private static String ttInteractionID = "YOUR_TT_INTERACTION_ID";
    private static String ttInfoID = "YOUR_TT_INFO_ID";
    private static String ttFeedID = "YOUR_TT_FEED_ID";
    private static String ttRewardID = "YOUR_TT_REWARD_ID";
    private static String ttBannerID = "YOUR_TT_BANNER_ID";
    private static String ttFullScreenID = "YOUR_TT_FULLSCREEN_ID";

    /**
     * Load markers for banner, feed, info and interstitial: -1 while a request is pending (which
     * blocks new ones), 0 after an error or empty result, otherwise the TipHelper.getTimeNow()
     * value when the ad loaded or rendered. The hide methods subtract it from the current time to
     * decide whether to keep the view.
     */
    private static long bndt = 0;
    private static long feedt = 0;
    private static long infodt = 0;
    public static long interdt = 0;

    /**
     * Must run before any other ad call: it stores the activity, configures the SDK, asks for
     * permissions and creates mTTAdNative.
     */
    public static void init(final AppActivity app) {
        appthis = app;
        // The config fixes the app ID and name, texture-view video, debug mode and single-process
        // mode. The permission request and createAdNative run after this, so mTTAdNative is ready
        // once init returns.
        TTAdSdk.init(appthis,
                new TTAdConfig.Builder()
                        .appId(ttAPPID)
                        .useTextureView(true)
                        .appName(ttAPPName)
                        .titleBarTheme(1)
                        .allowShowNotify(true)
                        .allowShowPageWhenScreenLock(true)
                        .debug(true)
                        .directDownloadNetworkType(4, 3, 5)
                        .supportMultiProcess(false)
                        .needClearTaskReset()
                        .build());
        //申请权限，如read_phone_state
        TTAdSdk.getAdManager().requestPermissionIfNecessary(appthis);
        //创建TTAdNative对象，用于调用广告请求接口
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(appthis);
    }

    /**
     * A null name keeps the previous vokeName. Either way, a reward video and an interstitial are
     * preloaded, so this call also starts the first loads of those two ads.
     */
    public static void setVokeMethod(String name) {
        if (name != null) vokeName = name;
        loadRewardAd();
        loadInteractionAd();
    }

    /**
     * Posts a vibration to the GL thread, passing a fixed 100 to TipHelper.vibrate. Any Throwable
     * is printed, so the JavaScript caller never receives an exception.
     */
    public static void shake() {
        appthis.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                try {
                    TipHelper.vibrate(appthis, 100);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        });
    }

    /**
     * Runs on the calling thread. Failures from TipHelper.copy are printed and swallowed.
     */
    public static void copy(String text) {
        Log.i(TAG, "copy:" + text);
        try {
            TipHelper.copy(appthis, text);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls vokeName with s as the only argument, so vokeMethod("reward_didopen") becomes
     * vokeName("p1:reward_didopen,").
     */
    public static void vokeMethod(String s) {
        vokeMethod(null, s, null);
    }

    /**
     * Calls function s with one argument; a null s falls back to vokeName.
     */
    public static void vokeMethod(String s, String p1) {
        vokeMethod(s, p1, null);
    }

    /**
     * Builds a JavaScript call as text and evaluates it on the GL thread. A null s is replaced by
     * vokeName.
     */
    public static void vokeMethod(String s, String p1, String p2) {
        if (s == null) {
            s = vokeName;
        }
        // escape arguments so they stay inside the JS string literal
        if (p1 != null) {
            // Backslashes must be escaped first; escaping them later would double the backslashes
            // just added for quotes and line breaks. Example: C:\x"y becomes C:\\x\"y.
            p1 = p1.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r");
        }
        if (p2 != null) {
            p2 = p2.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r");
        }
        final String call;
        // The arguments are packed into one quoted string with trailing commas, such as
        // fn("p1:a,p2:b,"), so the JavaScript side always receives a single string or nothing.
        if (p1 == null && p2 == null) {
            call = String.format("%s();", s);
        } else if (p1 != null && p2 == null) {
            call = String.format("%s(\"p1:%s,\");", s, p1);
        } else if (p1 != null && p2 != null) {
            call = String.format("%s(\"p1:%s,p2:%s,\");", s, p1, p2);
        } else {
            return;
        }
        // Hops to the UI thread and then to the GL thread, where the Cocos2d-x JavaScript engine
        // runs. call is final so both lambdas can capture it.
        appthis.runOnUiThread(() -> appthis.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString(call)));
    }

    /**
     * Dismissing the interstitial goes through hideInteractionAd, which may destroy it and starts
     * the next load. A render failure resets interdt to 0 so a later loadInteractionAd can retry.
     */
    private static void bindInteractionAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdDismiss() {
                Log.e(TAG, "广告关闭");
                hideInteractionAd();
            }

            @Override
            public void onAdClicked(View view, int type) {
                Log.e(TAG, "info广告被点击");
            }

            @Override
            public void onAdShow(View view, int type) {
                Log.e(TAG, "info广告展示");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.e(TAG, "info广告加载失败" + code + msg);
                interdt = 0;
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.e(TAG, "info广告加载成功");
            }
        });
        // Only download-type ads get the download listener; other interaction types return here.
        if (ad.getInteractionType() != TTAdConstant.InteractionType.DOWNLOAD) {
            return;
        }
        //可选，下载监听设置
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                // Clearing the shared flag lets the next download report downAdEvent again.
                mHasShowDownloadActive = false;
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // Only the first active callback after a reset logs and reports downAdEvent.
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                    Log.e(TAG, "下载中，点击暂停");
                    TDManagerHolder.downAdEvent();
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                Log.e(TAG, "下载暂停，点击继续");
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                Log.e(TAG, "下载失败，点击重新下载");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                Log.e(TAG, "安装完成，点击图片打开");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                Log.e(TAG, "点击安装");
            }
        });
    }

    /**
     * Render success is what makes the info ad usable: it stamps infodt, stores the view and calls
     * showinfo, which attaches it only if showInfo has set a position. A render failure sets
     * infodt to 0 so the next showInfo can request again.
     */
    private static void bindInfoAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                Log.e(TAG, "广告被点击");
            }

            @Override
            public void onAdShow(View view, int type) {
                Log.e(TAG, "广告展示");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                infodt = 0;
                Log.e(TAG, "信息流 模板 render fail:" + msg + " code:" + code);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.i(TAG, "信息流 模板渲染成功");
                infodt = TipHelper.getTimeNow();
                infoView = view;
                showinfo();
            }
        });
        //dislike设置
        bindDislike(ad, false);
        // The download listener below only logs and reports nothing through TDManagerHolder.
        if (ad.getInteractionType() != TTAdConstant.InteractionType.DOWNLOAD) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                Log.e(TAG, "点击开始下载");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                    Log.e(TAG, "下载中，点击暂停");
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                Log.e(TAG, "下载暂停，点击继续");
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                Log.e(TAG, "下载失败，点击重新下载");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                Log.e(TAG, "安装完成，点击图片打开");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                Log.e(TAG, "点击安装");
            }
        });
    }

    /**
     * Clicks are reported through TDManagerHolder.downAdEvent. A render failure resets bndt so the
     * next showBanner can request again.
     */
    private static void bindBannerAdListener(TTNativeExpressAd ad) {
        //设置广告互动监听回调
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                Log.e(TAG, "Banner广告 Clicked");
                TDManagerHolder.downAdEvent();
            }

            @Override
            public void onAdShow(View view, int type) {
                Log.e(TAG, "Banner广告 show");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.e(TAG, "Banner广告 render fail:" + msg);
                bndt = 0;
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Keeps the rendered view for reuse; showbanner shows it only if a position has
                // been requested.
                bannerView = view;
                showbanner();
            }
        });
        //设置广告dislike回调
        bindDislike(ad, false);
    }

    /**
     * Wires a feed ad into an inflated layout. It registers the whole ad view for clicks, and both
     * buttons plus the view as creative areas, then fills texts, icon, logo and button labels.
     * Both click kinds report downAdEvent.
     */
    private static void bindData(View adView, final AdViewHolder mViewHolder, TTFeedAd feedAd) {
        //可以被点击的view
        List<View> clickViews = new ArrayList<>();
        clickViews.add(adView);
        //触发创意广告的view（点击下载或拨打电话）
        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(mViewHolder.mCreativeButton);
        creativeViews.add(mViewHolder.mDownButton);
        creativeViews.add(adView);
        //注册视图交互
        feedAd.registerViewForInteraction((ViewGroup) adView, clickViews, creativeViews, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                if (ad != null) {
                    Log.i(TAG, "广告" + ad.getTitle() + "被点击");
                }
                TDManagerHolder.downAdEvent();
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                if (ad != null) {
                    Log.i(TAG, "广告" + ad.getTitle() + "被创意按钮被点击");
                }
                TDManagerHolder.downAdEvent();
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                if (ad != null) {
                    Log.i(TAG, "广告" + ad.getTitle() + "展示");
                }
            }
        });

        mViewHolder.mTitle.setText(feedAd.getTitle());
        mViewHolder.mDescription.setText(feedAd.getDescription());
        // Position 0 shows a fixed notice in the source field; every other position hides that
        // field.
        mViewHolder.mSource.setText(feedtp == 0 ? "每天晚上0点整重置视频次数 (每日15次)" : feedAd.getTitle());
        mViewHolder.mSource.setVisibility(feedtp == 0 ? View.VISIBLE : View.GONE);
        TTImage icon = feedAd.getIcon();
        if (icon != null && icon.isValid()) {
            // Glide loads the icon asynchronously; a missing or invalid icon leaves whatever the
            // layout shows by default.
            Glide.with(appthis).load(icon.getImageUrl()).into(mViewHolder.mIcon);
        }

        mViewHolder.mLogo.setImageBitmap(feedAd.getAdLogo());

        //可根据广告类型，为交互区域设置不同提示信息
        Button creativeButton = mViewHolder.mCreativeButton;
        Button downButton = mViewHolder.mDownButton;
        // Labels follow the interaction type. Browser and landing-page ads get the details label;
        // download and dial ads get their own labels. Any other type hides the creative button and
        // labels only the second button.
        switch (feedAd.getInteractionType()) {
            case TTAdConstant.INTERACTION_TYPE_BROWSER:
            case TTAdConstant.INTERACTION_TYPE_LANDING_PAGE:
                creativeButton.setText("查看详情");
                downButton.setText("查看详情");
                break;
            case TTAdConstant.INTERACTION_TYPE_DOWNLOAD:
                creativeButton.setText("立即下载");
                downButton.setText("立即下载");
                break;
            case TTAdConstant.INTERACTION_TYPE_DIAL:
                creativeButton.setText("立即拨打");
                downButton.setText("立即拨打");
                break;
            default:
                creativeButton.setVisibility(View.GONE);
                downButton.setText("查看详情");
                Log.i(TAG, "交互类型异常");
        }
    }

    //dislike设置相关
    private static void bindDislike(TTNativeExpressAd ad, boolean customStyle) {
        ad.setDislikeCallback(appthis,
                new TTAdDislike.DislikeInteractionCallback() {

                    @Override
                    public void onSelected(int position, String value) {
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Null ads and non-download ads get no listener. Reporting works once per download, as in the
     * interstitial listener, using the shared mHasShowDownloadActive.
     */
    private static void bindDownloadListener(TTRewardVideoAd ad) {
        if (ad == null) {
            return;
        }
        if (ad.getInteractionType() != TTAdConstant.InteractionType.DOWNLOAD) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                mHasShowDownloadActive = false;
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                    Log.i(TAG, "下载中，点击下载区域暂停");
                    TDManagerHolder.downAdEvent();
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                Log.i(TAG, "下载暂停，点击下载区域继续");
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                Log.i(TAG, "下载失败，点击下载区域重新下载");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                Log.i(TAG, "下载完成，点击下载区域重新下载");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                Log.i(TAG, "安装完成，点击下载区域打开");
            }
        });
    }

    /**
     * Evaluates the fixed failure statement on the GL thread; the two helpers below do the same
     * with their own statements.
     */
    private static void failCallBack() {
        appthis.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(failCall);
            }
        });
    }

    private static void feedFailCallBack() {
        appthis.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(feedFailCall);
            }
        });
    }

    /**
     * Inflates against the frame with attachToRoot false, so layout params resolve but showfeed
     * chooses the placement. Positions 0 and 1 use the large-picture layout; all others use the
     * centered one. The view is tagged with feedtp so showfeed can tell whether a cached view
     * still matches.
     */
    private static View getLargeAdView(TTFeedAd ad) {
        View adView = LayoutInflater.from(appthis).inflate(feedtp == 0 || feedtp == 1 ? R.layout.listitem_ad_large_pic : R.layout.listitem_ad_center_pic, appthis.getFrame(), false);
        LargeAdViewHolder largeAdViewHolder = new LargeAdViewHolder();
        largeAdViewHolder.mTitle = adView.findViewById(R.id.tv_listitem_ad_title);
        largeAdViewHolder.mDescription = adView.findViewById(R.id.tv_listitem_ad_desc);
        largeAdViewHolder.mSource = adView.findViewById(R.id.tv_listitem_ad_source);
        largeAdViewHolder.mLargeImage = adView.findViewById(R.id.iv_listitem_image);
        largeAdViewHolder.mIcon = adView.findViewById(R.id.iv_listitem_icon);
        largeAdViewHolder.mDislike = adView.findViewById(R.id.iv_listitem_dislike);
        largeAdViewHolder.mCreativeButton = adView.findViewById(R.id.btn_listitem_creative);
        largeAdViewHolder.mDownButton = adView.findViewById(R.id.btn_listitem_stop);
        largeAdViewHolder.mLogo = adView.findViewById(R.id.tt_ad_logo);
        adView.setTag(feedtp);
        bindData(adView, largeAdViewHolder, ad);
        // Only the first image of the ad is loaded into the main image view.
        if (ad.getImageList() != null && !ad.getImageList().isEmpty()) {
            TTImage image = ad.getImageList().get(0);
            if (image != null && image.isValid()) {
                Glide.with(appthis).load(image.getImageUrl()).into(largeAdViewHolder.mLargeImage);
            }
        }
        return adView;
    }

    /**
     * Integer arithmetic: size 1920 gives 960 - 480 = 480, and sizes below 960 give a negative
     * offset.
     */
    private static void getPMSize(int size) {
        iBannerYoffset = (size / 2) - 480;
    }

    /**
     * Called on skip and on time-over. The null check makes every call after the first do nothing,
     * so JavaScript gets onSplashFinish once.
     */
    private static void goToMainActivity() {
        if (splashView != null) {
            appthis.getFrame().removeView(splashView);
            splashView = null;
            onSplashFinish();
        }
    }

    /**
     * Detaches the banner on the UI thread. A banner loaded fewer than 60 getTimeNow units ago is
     * kept with bntp unchanged, so the next showBanner reattaches it. An older one is destroyed,
     * bntp becomes -1 and a new banner is preloaded; it stays hidden until showBanner gives a
     * position. Example: bndt 1000 and now 1030 keeps it; now 1070 replaces it.
     */
    public static void hideBanner() {
        appthis.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (bannerView != null) {
                    // A detached banner has nothing to hide and is left as it is.
                    if (null == bannerView.getParent()) {
                        return;
                    }
                    appthis.getFrame().removeView(bannerView);
                    if (TipHelper.getTimeNow() - bndt < 60) return;
                    bannerView.destroyDrawingCache();
                    mTTBannerAd.destroy();
                    bannerView = null;
                    bntp = -1;
                    loadBannerAd();
                }
            }
        });
    }


    /**
     * Clears the request before anything else, so a feed load finishing later is not shown.
     */
    public static void hideFeed() {
        appthis.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                feedtp = -1;
                bShowFeed = false;
                if (feedView != null) {
                    if (null == feedView.getParent()) {
                        return;
                    }
                    appthis.getFrame().removeView(feedView);
                    Log.i(TAG, "关闭Feed");
                    // A feed loaded within 60 units stays in feedView for reuse. Otherwise the
                    // view is dropped and a fresh feed is preloaded, while mTTfeedAd is kept until
                    // the new load replaces it.
                    if (TipHelper.getTimeNow() - feedt < 60)
                        return;
                    feedView.destroyDrawingCache();
                    feedView = null;
                    loadFeedAd();
                }
            }
        });
    }

    /**
     * Same keep-or-replace rule as hideBanner, but with an 80-unit window measured from render
     * time. infotp is reset only on the replace path.
     */
    public static void hideInfo() {
        appthis.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (infoView != null) {
                    if (null == infoView.getParent()) {
                        return;
                    }
                    appthis.getFrame().removeView(infoView);
                    if (TipHelper.getTimeNow() - infodt < 80) return;
                    infoView.destroyDrawingCache();
                    infoView = null;
                    Log.i(TAG, "关闭Info");
                    infotp = -1;
                    loadInfoAd();
                }
            }
        });
    }

    /**
     * An interstitial loaded within 60 units is not destroyed here. Either way autoin is cleared
     * and loadInteractionAd is called; it requests again unless interdt is -1, and a new result
     * replaces mTTInteractionAd.
     */
    public static void hideInteractionAd() {
        Log.d(TAG, "关闭插屏广告");
        appthis.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mTTInteractionAd != null) {
                    if (TipHelper.getTimeNow() - interdt < 60) return;
                    mTTInteractionAd.destroy();
                    mTTInteractionAd = null;
                }
                autoin = false;
                loadInteractionAd();
            }
        });
    }

    /**
     * Requests a splash ad with timeout argument 3000 and adds its view straight to the frame when
     * it arrives; loadSplashAd can then wrap it in the splash layout. Errors and timeouts only
     * log, so on those paths no splash appears and onSplashFinish is not sent.
     */
    public static void initSplashAd() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(ttSplashID)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1600)
                .build();
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d(TAG, code + message);
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                Log.d(TAG, "开屏广告请求成功");
                if (ad == null) {
                    return;
                }
                splashView = ad.getSplashView();
                appthis.getFrame().addView(splashView);
                //设置SplashView的交互监听器
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d(TAG, "开屏广告点击");
                        TDManagerHolder.downAdEvent();
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d(TAG, "开屏广告展示");
                    }

                    @Override
                    public void onAdSkip() {
                        Log.d(TAG, "开屏广告跳过");
                        goToMainActivity();
                    }

                    // When the splash plays to its end, the feed is preloaded before the splash is
                    // removed; skipping does not preload it.
                    @Override
                    public void onAdTimeOver() {
                        Log.d(TAG, "onAdTimeOver");

                        loadFeedAd();
                        goToMainActivity();
                    }
                });
                // Reported when the splash loads, not when it is shown.
                TDManagerHolder.ShowAdEvent();
            }

            @Override
            public void onTimeout() {
                Log.i(TAG, "开屏广告加载超时");
            }
        }, 3000);
    }

    private static void loadBannerAd() {
        // Skips the request while a banner view is still held, since hideBanner keeps recent
        // banners for reuse, or while a request is in flight (bndt -1, like feedt).
        if (bndt == -1 || bannerView != null) return;
        // Marked as in flight before posting, so a second call arriving before the UI thread runs
        // is rejected.
        bndt = -1;
        appthis.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdSlot adSlot = new AdSlot.Builder()
                        .setCodeId(ttBannerID)
                        .setExpressViewAcceptedSize(650, 60)
                        .setImageAcceptedSize(420, 250)
                        .build();
                //banner广告是模板类广告
                mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        Log.i(TAG, "加载Banner广告 onError: " + message);
                        bndt = 0;
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                        if (ads == null || ads.size() == 0) {
                            bndt = 0;
                            return;
                        }
                        Log.i(TAG, "加载Banner广告 ok");
                        bndt = TipHelper.getTimeNow();
                        // A banner view rendered in the meantime wins; this ad is neither rendered
                        // nor kept.
                        if (bannerView != null) {
                            return;
                        }
                        mTTBannerAd = ads.get(0);
                        bindBannerAdListener(mTTBannerAd);
                        // The view arrives in bindBannerAdListener's onRenderSuccess, which stores
                        // it and calls showbanner.
                        mTTBannerAd.render();
                    }
                });
            }
        });
    }

    private static void loadFeedAd() {
        if (feedt == -1) return;
        // In flight until the callback sets 0 on failure or the load time on success.
        feedt = -1;
        Log.i(TAG, "加载Feed");
        appthis.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final AdSlot adSlot = new AdSlot.Builder()
                        .setCodeId(ttFeedID)
                        .setSupportDeepLink(true)
                        .setImageAcceptedSize(640, 320)
                        .setAdCount(1)
                        .build();
                mTTAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        Log.i(TAG, "loadFeedAd fail:" + code + message);
                        feedt = 0;
                    }

                    @Override
                    public void onFeedAdLoad(List<TTFeedAd> ads) {
                        if (ads == null || ads.isEmpty()) {
                            Log.i(TAG, "on FeedAdLoaded: ad is null!");
                            feedt = 0;
                            return;
                        }
                        Log.i(TAG, "加载Feed成功:");
                        mTTfeedAd = ads.get(0);
                        mTTfeedAd.setActivityForDownloadApp(appthis);
                        // showfeed attaches the view only while a feed is requested, with
                        // bShowFeed true and feedtp above -1; otherwise the ad just waits.
                        feedt = TipHelper.getTimeNow();
                        showfeed();
                    }
                });
            }
        });
    }

    /**
     * Unlike the other loaders, this one runs on the caller's thread; both callers already run on
     * the UI thread.
     */
    private static void loadInfoAd() {
        if (infodt == -1) return;
        // Same in-flight marker as feedt: -1 while loading, 0 after a failure. bindInfoAdListener
        // sets it to the load time once rendering succeeds.
        infodt = -1;
        Log.i(TAG, "加载Info");
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(ttInfoID)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(380, 300)
                .build();
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i(TAG, "loadFeedAd fail:" + code + message);
                infodt = 0;
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.size() == 0) {
                    infodt = 0;
                    return;
                }
                // Only the first ad is used. infodt stays -1 until the render callback reports
                // success or failure.
                TTNativeExpressAd ad = ads.get(0);
                bindInfoAdListener(ad);
                ad.render();
            }
        });
    }

    /**
     * Has no in-flight check, so each call issues a new request and the newest load replaces
     * mttRewardVideoAd. Results go to JavaScript through vokeName, with the event name as p1 and,
     * for load failures and verification, a detail as p2.
     */
    public static void loadRewardAd() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(ttRewardID)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("金币")
                .setRewardAmount(1)
                .setUserID(uuid)
                .setMediaExtra("media_extra")
                .setOrientation(TTAdConstant.VERTICAL)
                .build();
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i(TAG, message);
                // Becomes vokeName("p1:reward_didloadfail,p2:" + the SDK message + ","), after
                // escaping.
                vokeMethod(null, "reward_didloadfail", message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                mttRewardVideoAd = ad;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        Log.i(TAG, "rewardVideoAd show");
                        vokeMethod("reward_didopen");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.i(TAG, "rewardVideoAd bar click");
                        vokeMethod("reward_didclick");
                    }

                    @Override
                    public void onAdClose() {
                        // Closing reports the event and immediately loads the next video, so a new
                        // reward ad becomes available after each show.
                        Log.i(TAG, "rewardVideoAd close");
                        vokeMethod("reward_didclose");
                        TDAFUtil.EventclickAd();
                        loadRewardAd();
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.i(TAG, "rewardVideoAd complete");
                        TDManagerHolder.ShowAdEvent();
                    }

                    @Override
                    public void onVideoError() {
                        Log.i(TAG, "rewardVideoAd error");
                        // Sends reward_didabandon and clears the stored ad reference.
                        vokeMethod(null, "reward_didabandon", null);
                        mttRewardVideoAd = null;
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                        Log.i(TAG, "verify:" + rewardVerify + " amount:" + rewardAmount + " name:" + rewardName);
                        // rewardVerify becomes the text true or false, for example
                        // vokeName("p1:reward_didgiven,p2:true,").
                        vokeMethod(null, "reward_didgiven", "" + rewardVerify);
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.i(TAG, "rewardVideoAd has onSkippedVideo");
                    }
                });
                bindDownloadListener(mttRewardVideoAd);
            }

            @Override
            public void onRewardVideoCached() {
                Log.i(TAG, "rewardVideoAd video cached");
                // reward_didloadsuccess is sent only when the video is cached, not when the ad
                // object arrives.
                vokeMethod(null, "reward_didloadsuccess", null);
            }
        });
    }

    /**
     * Same load-and-replace cycle as the reward video, but with no JavaScript callbacks: only
     * analytics on show and bar click, and closing loads the next one.
     */
    public static void loadFullAd() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(ttFullScreenID)
                .setSupportDeepLink(true)
                .setOrientation(TTAdConstant.VERTICAL)
                .build();
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i(TAG, message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                Log.i(TAG, "FullVideoAd loaded");
                mttFullVideoAd = ad;
                mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Log.i(TAG, "FullVideoAd show");
                        TDManagerHolder.ShowAdEvent();
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.i(TAG, "FullVideoAd bar click");
                        TDManagerHolder.downAdEvent();
                    }

                    @Override
                    public void onAdClose() {
                        Log.i(TAG, "FullVideoAd close");
                        loadFullAd();
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.i(TAG, "FullVideoAd complete");
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.i(TAG, "FullVideoAd skipped");
                    }
                });
            }

            @Override
            public void onFullScreenVideoCached() {
                Log.i(TAG, "FullVideoAd video cached");
            }
        });
    }

    public static void loadSplashAd() {
        appthis.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Returns when no splash is present, i.e. before initSplashAd's load arrives or
                // after the splash has finished.
                View spview = splashView;
                if (spview == null)
                    return;
                // 创建 RelativeLayout 并填充开屏布局
                RelativeLayout layout = new RelativeLayout(appthis);
                RelativeLayout.inflate(appthis, R.layout.activity_splashad, layout);
                // initSplashAd has put the view in the frame already: it moves into the splash
                // layout, and the layout takes its place as splashView, so goToMainActivity
                // removes the whole layout when the splash ends.
                appthis.getFrame().removeView(spview);
                ((RelativeLayout) layout.findViewById(R.id.splash)).addView(spview);
                appthis.getFrame().addView(layout);
                splashView = layout;
            }
        });
    }

    /**
     * Sends vokeName("p1:onSplashFinish,") to JavaScript.
     */
    private static void onSplashFinish() {
        vokeMethod("onSplashFinish");
    }

    public static void loadInteractionAd() {
        if (interdt == -1) return;
        // In flight until the callback sets 0 on failure or the load time on success.
        interdt = -1;
        //创建广告请求参数AdSlot,具体参数含义参考文档
        Log.i(TAG, "加载插屏广告");
        appthis.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdSlot adSlot = new AdSlot.Builder()
                        .setCodeId(ttInteractionID)
                        .setSupportDeepLink(true)
                        .setAdCount(1)
                        .setExpressViewAcceptedSize(380, 350)
                        .setImageAcceptedSize(480, 480)
                        .build();
                mTTAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        Log.d(TAG, "插屏广告onError code: " + code + "  message: " + message);
                        interdt = 0;
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                        if (ads == null || ads.size() == 0) {
                            Log.d(TAG, "加载插屏广告ads==0");
                            interdt = 0;
                            return;
                        }
                        mTTInteractionAd = ads.get(0);
                        bindInteractionAdListener(mTTInteractionAd);
                        mTTInteractionAd.render();
                        // Stamped at load, before rendering completes; hideInteractionAd measures
                        // the ad's age from this value.
                        interdt = TipHelper.getTimeNow();
                        // autoin is set by showInteractionAd when nothing was ready, so the
                        // requested show happens as soon as the ad arrives.
                        if (autoin) mTTInteractionAd.showInteractionExpressAd(appthis);
                    }
                });
            }
        });
    }

    /**
     * Takes effect on the next feed request; a feed already loaded keeps its old ID.
     */
    public static void setFeedID(String id) {
        ttFeedID = id;
    }

    public static void setInteractionID(String id) {
        ttInteractionID = id;
    }

    public static void setRewardID(String id) {
        ttRewardID = id;
    }

    public static void setUuid(String id) {
        uuid = id;
    }

    /**
     * bntp is written before posting, so a render finishing on the UI thread sees the position. A
     * held banner view is shown directly; otherwise a load starts, unless one is in flight, and
     * the render callback shows it.
     */
    public static void showBanner(int pos) {
        bntp = pos;
        appthis.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (bannerView != null) {
                    showbanner();
                    return;
                }
                loadBannerAd();
            }
        });
    }

    /**
     * Attaches only a rendered, detached banner with a position of 0 or more. A second call while
     * it is attached does nothing, so ShowAdEvent counts each attachment once.
     */
    private static void showbanner() {
        if (bannerView == null || bntp <= -1) return;
        if (null != bannerView.getParent()) {
            return;
        }
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Positions other than 0 and 1 get no alignment rule.
        switch (bntp) {
            case 0:
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                break;
            case 1:
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                break;
        }
        appthis.getFrame().addView(bannerView, layoutParams);
        Log.i(TAG, "显示Banner广告" + bntp);
        TDManagerHolder.ShowAdEvent();
    }

    /**
     * feedtp is set before posting, and bShowFeed on the UI thread. A loaded ad is shown at once;
     * otherwise loadFeedAd's callback shows it.
     */
    public static void showFeed(final int pos) {
        feedtp = pos;
        appthis.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bShowFeed = true;
                if (mTTfeedAd != null) {
                    showfeed();
                    return;
                }
                loadFeedAd();
            }
        });
    }

    /**
     * Called both by showFeed and by the load callback. It needs a loaded ad, a position above -1
     * and bShowFeed set.
     */
    public static void showfeed() {
        if (mTTfeedAd != null && feedtp > -1 && bShowFeed) {
            Log.i(TAG, "显示Feed:" + feedtp);
            if (feedView != null) {
                if (null != feedView.getParent()) return;
                // The tag holds the position the view was built for. A different position rebuilds
                // the view, because the layout (0 and 1 versus the others) and the source text (0
                // only) depend on it. Example: last shown at 2, now 0, so a large-picture view is
                // inflated anew.
                int lastP = (int) feedView.getTag();
                if (lastP != feedtp) {
                    feedView = getLargeAdView(mTTfeedAd);
                }
            } else {
                feedView = getLargeAdView(mTTfeedAd);

            }
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            switch (feedtp) {
                case 0:
                case 1:
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    // Margins are in pixels: a frame height of 1920 gives a top margin of 960 + 35
                    // = 995.
                    layoutParams.topMargin = appthis.getFrame().getHeight() / 2 + 35;
                    break;
                case 2:
                    layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                    break;
                case 3:
                    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    // A frame height of 1920 gives 960 + 240 = 1200. Positions above 3 get no rule
                    // or margin.
                    layoutParams.topMargin = appthis.getFrame().getHeight() / 2 + 240;
                    break;
            }
            appthis.getFrame().addView(feedView, layoutParams);
            TDManagerHolder.ShowAdEvent();
        }
    }

    /**
     * infotp is set on the calling thread. A rendered info view is shown at once; otherwise the
     * render callback shows it after loadInfoAd.
     */
    public static void showInfo(final int pos) {
        infotp = pos;
        appthis.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (infoView != null) {
                    showinfo();
                    return;
                }
                loadInfoAd();
            }
        });
    }

    private static void showinfo() {
        if (infoView == null || infotp <= -1) return;
        // already attached, adding it again would throw
        if (null != infoView.getParent()) return;
        Log.i(TAG, "显示Info");
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        switch (infotp) {
            case 0:
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                layoutParams.leftMargin = 25;
                // A frame height of 1920 gives a top margin of 965 here and 1210 for position 1.
                // Other positions get no rule.
                layoutParams.topMargin = appthis.getFrame().getHeight() / 2 + 5;
                break;
            case 1:
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                layoutParams.leftMargin = 25;
                layoutParams.topMargin = appthis.getFrame().getHeight() / 2 + 250;
                break;
        }
        appthis.getFrame().addView(infoView, layoutParams);
        TDManagerHolder.ShowAdEvent();
    }

    public static void showInteractionAd() {
        Log.d(TAG, "插屏广告显示" + (null == mTTInteractionAd));
        appthis.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (null != mTTInteractionAd) {
                    Log.d(TAG, "插屏广告渲染ok");
                    mTTInteractionAd.showInteractionExpressAd(appthis);
                } else {
                    Log.d(TAG, "插屏广告渲染 loging");
                    // If a load is already in flight, loadInteractionAd returns at once, but
                    // autoin stays set, so that pending load shows the ad when it arrives.
                    autoin = true;
                    loadInteractionAd();
                }
            }
        });
    }

    /**
     * Each loaded video is shown once: the reference is cleared right after showing, and the next
     * one comes from the load in onAdClose. With nothing loaded it only starts a load; the new
     * video is not shown on arrival, and JavaScript is told through reward_didloadsuccess instead.
     */
    public static void showRewardAd() {
        appthis.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mttRewardVideoAd != null) {
                    mttRewardVideoAd.showRewardVideoAd(appthis, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, ttAPPName);
                    mttRewardVideoAd = null;
                    TDAFUtil.EventshowAd();
                } else {
                    loadRewardAd();
                }
            }
        });
    }

    /**
     * Same show-once rule as showRewardAd; with nothing loaded it only starts a load.
     */
    public static void showFullAd() {
        Log.i(TAG, "加载全屏视频");
        appthis.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mttFullVideoAd != null) {
                    mttFullVideoAd.showFullScreenVideoAd(appthis, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, ttAPPName);
                    mttFullVideoAd = null;
                } else {
                    loadFullAd();
                }
            }
        });

    }

    private static void sucCallBack() {
        appthis.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(sucCall);
            }
        });
    }

    /**
     * View references that getLargeAdView finds in the inflated feed layout and bindData fills.
     */
    private static class AdViewHolder {
        TextView mTitle;
        TextView mDescription;
        TextView mSource;
        ImageView mDislike;
        ImageView mIcon;
        Button mCreativeButton;
        Button mDownButton;
        ImageView mLogo;
    }

    /**
     * Adds the main image view, which getLargeAdView fills with the ad's first image.
     */
    private static class LargeAdViewHolder extends AdViewHolder {
        ImageView mLargeImage;
    }

}
