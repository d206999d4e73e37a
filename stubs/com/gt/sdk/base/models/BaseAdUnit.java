// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's ad object
// `base.models.BaseAdUnit`. A plain stand-in with only the members that the SDK parts in the tree call.
package com.gt.sdk.base.models;

import com.gt.sdk.api.AdAppInfo;
import com.gt.sdk.api.GtImage;
import com.gt.sdk.base.event.AdClickListener;
import com.gt.sdk.base.event.AdRequestInfo;
import com.gt.sdk.base.event.EventTracker;
import com.gt.sdk.base.event.MacroCommon;
import com.gt.sdk.base.event.SessionManager;
import com.gt.sdk.base.models.rtb.Bid;
import com.gt.sdk.base.models.rtb.Image;
import com.gt.sdk.base.models.rtb.Video;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * One ad as the SDK's server describes it. The stand-in receives no ads, so nothing fills these
 * fields; it keeps the session, macros and size that the SDK parts give it.
 */
public class BaseAdUnit {
    private final String uuid = UUID.randomUUID().toString();
    private Bid ad;
    private AdClickListener adConfig;
    private AdRequestInfo adRequest;
    private SessionManager sessionManager;
    private MacroCommon macroCommon;
    private final Map<String, List<EventTracker>> trackers = new HashMap<>();
    private String logId;
    private int price;
    private String adSourceFilePath;
    private String adSourceUrl;
    private File videoFile;
    private String videoUrl;
    private String videoThumbUrl;
    private String imageUrl;
    private Image image;
    private Video video;
    private GtVideo nativeVideo;
    private String title;
    private String desc;
    private String ctaText;
    private String iconUrl;
    private String adSourceLogo;
    private final List<GtImage> imageUrlList = new ArrayList<>();
    private int adPatternType;
    private int interactionType;
    private AdAppInfo adAppInfo;
    private Map<String, String> privacyMap;
    private float adPercent = 1f;
    private int adWidth;
    private int adHeight;

    public String getUuid() {
        return uuid;
    }

    public Bid getAd() {
        return ad;
    }

    public AdClickListener getAdConfig() {
        return adConfig;
    }

    public AdRequestInfo getAdRequest() {
        return adRequest;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public void setSessionManager(SessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }

    public MacroCommon getMacroCommon() {
        if (macroCommon == null) {
            macroCommon = new MacroCommon();
        }
        return macroCommon;
    }

    public List<EventTracker> getAdTracker(String event) {
        return trackers.get(event);
    }

    public String getLogId() {
        return logId;
    }

    public int getPrice() {
        return price;
    }

    public String getAdSourceFilePath() {
        return adSourceFilePath;
    }

    public String getAdSourceUrl() {
        return adSourceUrl;
    }

    public File getVideoFile() {
        return videoFile;
    }

    public String getVideo_url() {
        return videoUrl;
    }

    public String getVideoThumbUrl() {
        return videoThumbUrl;
    }

    public String getImage_url() {
        return imageUrl;
    }

    public Image getImage() {
        return image;
    }

    public Video getVideo() {
        return video;
    }

    public GtVideo getNativeVideo() {
        return nativeVideo;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getCTAText() {
        return ctaText;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getAd_source_logo() {
        return adSourceLogo;
    }

    public List<GtImage> getImageUrlList() {
        return imageUrlList;
    }

    public int getAdPatternType() {
        return adPatternType;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public AdAppInfo getAdAppInfo() {
        return adAppInfo;
    }

    public Map<String, String> getPrivacyMap() {
        return privacyMap;
    }

    /** Width over height of the creative. */
    public float getAdPercent() {
        return adPercent;
    }

    public void setAdSize(int width, int height) {
        this.adWidth = width;
        this.adHeight = height;
    }

    public boolean isImageAd() {
        return image != null;
    }

    public boolean isVideoAd() {
        return video != null;
    }

    /** Drops the session and macros; the unit is not used after this. */
    public void destroy() {
        sessionManager = null;
        macroCommon = null;
        trackers.clear();
    }
}
