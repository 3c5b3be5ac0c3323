package com.google.android.gms.ads;

/**
 * Stand-in for the ad network's request, which no registry reached here serves. It carries
 * nothing; AdView.loadAd takes it and loads no ad.
 */
public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
