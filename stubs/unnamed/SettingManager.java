// Stand-in for the AdMob SDK's settings manager (an ad service, not rebuilt here).
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public class SettingManager {
    public void initialize() throws RemoteException {
    }

    public void setAdapterCreator(AdapterCreator adapterCreator) {
    }

    /**
     * With no ad server to register the app with, setup is complete at once and the callback runs.
     */
    public void initializeWithAppId(String appId, IObjectWrapper callback) {
        ((Runnable) ObjectWrapper.unwrap(callback)).run();
    }
}
