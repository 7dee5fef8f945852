// Stand-in for the AdMob SDK's ad request (an ad service, not rebuilt here).
package unnamed;

public class BannerRequest {
    public static class Builder {
        public BannerRequest build() {
            return new BannerRequest();
        }
    }
}
