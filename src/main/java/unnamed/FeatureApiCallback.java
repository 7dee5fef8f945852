/*
 * An ApiCallback with type code 4. Its subclasses also state which features a connection must
 * offer, and whether a given connection supports the call.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public abstract class FeatureApiCallback extends ApiCallback {
    public FeatureApiCallback() {
        super(4);
    }

    public abstract Feature[] getRequiredFeatures(ApiManager.ClientConnection<?> connection);

    public abstract boolean isSupported(ApiManager.ClientConnection<?> connection);
}
