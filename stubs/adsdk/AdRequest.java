// Stand-in for the ad SDK: what one ad request asks for.
package adsdk;

public final class AdRequest {
    public String codeId;
    public int adCount;
    public boolean deepLinkEnabled;
    public boolean renderControlEnabled;
    public int width;
    public int height;
    public float expressWidth;
    public float expressHeight;
    public String mediaExtra;
    public String userId;
    public int orientation;
    public boolean expressAd;
    public String rewardName;
    public int rewardAmount;
    public String adId;
    public String creativeId;
    public String extension;
    public String loadSequence;
    public int adType;
    public String extraParams;
    public String primarySlotId;
    public LoadType loadType;
    public String bidResponse;
    public int slotType;
}
