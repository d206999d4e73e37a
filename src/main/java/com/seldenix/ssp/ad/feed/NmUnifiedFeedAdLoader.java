/*
 * Loads a feed ad from the SDK's own ad server and turns the response into a FeedAdImpl. The
 * constructor sends a POST ad request at once. On success each returned item becomes adData and
 * goes through bindMaterial. bindMaterial fills the ad's display fields, reports the ad loaded and
 * wires click and attach-state listeners onto the views the host has bound by then. The static
 * helpers give this package's listener classes access to the ad, click handling and exposure
 * reporting, and each failure path reports error 100005 with a code and message.
 */
package com.seldenix.ssp.ad.feed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.seldenix.ssp.ad.R;
import com.seldenix.ssp.ad.api.SAAllianceAdParams;
import com.seldenix.ssp.ad.api.unifiedfeed.SAUnifiedFeedAdLoadListener;
import com.seldenix.ssp.ad.bean.Material;
import com.seldenix.ssp.ad.bean.SAAllianceAdData;
import com.seldenix.ssp.ad.bean.SAAllianceEngineData;
import com.seldenix.ssp.ad.http.action.BaseNetAction;
import com.seldenix.ssp.ad.manager.AdLoadManager;
import com.seldenix.ssp.ad.utils.LogUtil;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

/**
 * 自有广告平台的加载器
 */
public final class NmUnifiedFeedAdLoader extends FeedAdLoader {

    /**
     * Created once in the constructor and reused for every bound item, so a later item overwrites
     * the fields of the same ad object.
     */
    private FeedAdImpl feedAd;
    /**
     * Current response item, read by bindMaterial and by the listeners at event time; null until a
     * successful response sets it.
     */
    SAAllianceAdData adData;

    /**
     * 用于取得广告类，更改数据使用
     *
     * @return FeedAdImpl
     */
    public static FeedAdImpl getFeedAd(NmUnifiedFeedAdLoader loader) {
        return loader.feedAd;
    }

    /**
     * onLoadFailed, onLoadError and onRequestError all report the same 100005 error and differ
     * only in which path calls them.
     */
    public static void onLoadFailed(NmUnifiedFeedAdLoader loader, String code, String msg) {
        loader.notifyError(100005, code, msg);
    }

    public static void onLoadError(NmUnifiedFeedAdLoader loader, String code, String msg) {
        loader.notifyError(100005, code, msg);
    }

    /**
     * The boolean result decides whether the host's onAdClick is posted; handleViewClick passes
     * the same true flag.
     */
    public static boolean handleContainerClick(NmUnifiedFeedAdLoader loader, Material material, SAAllianceAdData data) {
        return loader.handleAdClick(material, data, true);
    }

    public static void reportExposure(NmUnifiedFeedAdLoader loader, String code, String msg, SAAllianceAdData data) {
        loader.reportAdShow(code, msg, data);
    }

    public static boolean handleViewClick(NmUnifiedFeedAdLoader loader, Material material, SAAllianceAdData data) {
        return loader.handleAdClick(material, data, true);
    }

    public NmUnifiedFeedAdLoader(WeakReference<Activity> reference, SAAllianceAdParams adParams, SAUnifiedFeedAdLoadListener listener, AdLoadManager manager) {
        super(reference, "", "", adParams, listener, manager);
        this.feedAd = new FeedAdImpl();
        this.adData = null;

        // Building and executing the request inside the constructor means creating a loader starts
        // loading; requestTag and requestExtra are inherited from the base loader.
        BaseNetAction netAction = new com.seldenix.ssp.ad.http.action.AdRequestAction(adParams, requestTag, requestExtra, 0, new com.seldenix.ssp.ad.http.NetCallback() {
            @Override
            public void onSuccess(Object result) {
                SAAllianceEngineData data = (SAAllianceEngineData) result;
                try {
                    List<SAAllianceAdData> dataList = data.getData();
                    if (dataList.size() > 0 && !data.getData().isEmpty() && data.getData() != null) {
                        // Each item in turn becomes adData and is bound, so onAdLoaded fires once
                        // per item and adData ends as the last item.
                        for (SAAllianceAdData item : dataList) {
                            adData = item;
                            bindMaterial(NmUnifiedFeedAdLoader.this, adParams);
                        }
                    } else {
                        // An empty list is reported as a load error with empty code and message.
                        onLoadError(NmUnifiedFeedAdLoader.this, "", "");
                    }
                } catch (Exception e) {
                    // Any exception while reading or binding the list is reported with code 001.
                    onLoadFailed(NmUnifiedFeedAdLoader.this, "001", "");
                }

            }
            @Override
            public void onFailure(int code, String msg) {
                // Network failures keep the server's message but report code 001 instead of the
                // numeric code.
                onRequestError(NmUnifiedFeedAdLoader.this, "001", msg);
            }
        }, BaseNetAction.Method.POST);
        com.seldenix.ssp.ad.http.action.NetActionExecutor.execute(netAction);
    }

    public static void bindMaterial(NmUnifiedFeedAdLoader loader, SAAllianceAdParams adParams) {
        Context context;
        LogUtil.log(loader, "load nm unified feed ad, params: " + adParams + ("; third pos id: " + loader.thirdPosId));
        // Without params nothing is bound, and error 100005 with code 001 is reported.
        if (adParams == null) {
            loader.notifyError(100005, "001", "");
        } else {
            int restype = loader.adData.getRestype();
            Material material = loader.adData.getMaterial();
            String tempid = material.getTempid();
            List<String> imgurl = material.getImgurl();
            String videourl = material.getVideourl();
            loader.feedAd.description = material.getDesc();
            loader.feedAd.title = material.getApkname();
            // Default only: the ldptype mapping below assigns interactionType in every branch.
            int interactionType = 4;

            // Restype 0 to 2 uses the text ad drawable and 3 or 4 the logo drawable; any other
            // restype leaves adLogo unchanged. A failure while getting the context or decoding is
            // printed, and loading continues.
            try {
                context = com.seldenix.ssp.ad.utils.ContextUtil.getContext(loader.activityReference);
                if (restype == 0 || restype == 1 || restype == 2) {
                    loader.feedAd.adLogo = com.seldenix.ssp.ad.utils.BitmapUtil.decodeResource(context, R.drawable.nmadssp_text_ad);
                } else if (restype == 3 || restype == 4) {
                    loader.feedAd.adLogo = com.seldenix.ssp.ad.utils.BitmapUtil.decodeResource(context, R.drawable.nmadssp_logo_ad);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            loader.feedAd.imageList = imgurl;
            // Tempid 8 or 9 gives mode 10. Tempid 6 or 7 gives 20 without a video URL and 40 with
            // one, and any other tempid gives 10; for example tempid 7 with a non-empty videourl
            // yields 40.
            boolean noImage = "8".equalsIgnoreCase(tempid) || "9".equalsIgnoreCase(tempid);
            boolean templeteAdMode = ("6".equalsIgnoreCase(tempid) || "7".equalsIgnoreCase(tempid)) && !noImage;
            int feedAdMode = noImage ? 10 : (templeteAdMode ? (TextUtils.isEmpty(videourl) ? 20 : 40) : 10);
            loader.feedAd.feedAdMode = feedAdMode;

            int ldptype = material.getLdptype();
            if (ldptype == 0) {
                interactionType = 3;
            } else if (ldptype == 1) {
                interactionType = 4;
            } else {
                interactionType = -1;
            }
            loader.feedAd.interactionType = interactionType;
            // The ad is reported loaded before container and clickViews are read, so the listeners
            // below are attached only if bindAdToView has run by this point.
            loader.onAdLoaded(loader.feedAd);
            View container = loader.feedAd.container;
            List<View> clickViews = loader.feedAd.clickViews;
            // Click views take priority: each non-null one gets a ViewClickListener, and the
            // container gets a ContainerClickListener only when the click view list is null or
            // empty.
            if (clickViews != null && !clickViews.isEmpty()) {
                final Iterator iterator = clickViews.iterator();
                while (iterator.hasNext()) {
                    View clickView = (View) iterator.next();
                    if (clickView != null) {
                        clickView.setOnClickListener(new ViewClickListener(loader, material));
                    }
                }
            } else if (container != null) {
                container.setOnClickListener(new ContainerClickListener(loader, material));
            }
            // The attach listener goes on the container in either case; it drives exposure
            // reporting and onAdShow.
            if (container != null) {
                container.addOnAttachStateChangeListener(new AttachStateListener(loader));
            }
        }
    }

    public static void onRequestError(NmUnifiedFeedAdLoader loader, String code, String msg) {
        loader.notifyError(100005, code, msg);
    }
}
