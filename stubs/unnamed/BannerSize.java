// Stand-in for the AdMob SDK's ad size (an ad service, not rebuilt here).
package unnamed;

public class BannerSize {
    public static final BannerSize BANNER = new BannerSize();
}
