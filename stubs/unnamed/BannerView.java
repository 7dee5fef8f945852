// Stand-in for the AdMob SDK's banner view (an ad service, not rebuilt here): with no ad server, every load fails.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class BannerView extends View {
    /**
     * The SDK's code for a request that could not reach its ad server.
     */
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    private BannerSize adSize;
    private String adUnitId;
    private BannerListener listener;

    public BannerView(Context context) {
        super(context);
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(BannerListener listener) {
        this.listener = listener;
    }

    /**
     * The failure is posted to the main looper, so a listener set right after this call hears it.
     */
    public void loadAd(BannerRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad(ERROR_CODE_NETWORK_ERROR);
            }
        });
    }
}
