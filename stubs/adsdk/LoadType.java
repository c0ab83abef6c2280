// Stand-in for the ad SDK: how an ad is loaded.
package adsdk;

public enum LoadType {
    UNKNOWN
}
