// Stand-in for the AdMob SDK's holder of its settings manager (an ad service, not rebuilt here).
package unnamed;

import android.content.Context;

public class MobileAdsHolder {
    public static final Object lock = new Object();
    private static MobileAdsHolder instance;

    public SettingManager settingManager;

    public static MobileAdsHolder getInstance() {
        synchronized (lock) {
            if (instance == null) {
                instance = new MobileAdsHolder();
            }
            return instance;
        }
    }

    /**
     * Without an ad server there is nothing to start once setup is complete.
     */
    public void onInitialized(Context context) {
    }
}
