// Stand-in for the AdMob SDK's logger (an ad service, not rebuilt here).
package unnamed;

import android.util.Log;

public class AdLog {
    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
