// Stand-in for the AdMob SDK's banner listener (an ad service, not rebuilt here).
package unnamed;

public abstract class BannerListener {
    public void onAdOpened() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
