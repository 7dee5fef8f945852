// Stand-in for the AdMob SDK's creator of its settings manager (an ad service, not rebuilt here).
package unnamed;

import android.content.Context;

public class SettingManagerCreator {
    public SettingManagerCreator(ClientRegistry factory, Context context) {
    }

    public SettingManager create(Context context, boolean remote) {
        return new SettingManager();
    }
}
