// Stand-in for the AdMob SDK's measurement start-up (an ad service, not rebuilt here).
package unnamed;

import android.content.Context;
import android.os.Bundle;

public class MeasurementInitializer {
    /**
     * There is no measurement service here to start.
     */
    public static void initialize(Context context, String appId, Bundle options) {
    }
}
