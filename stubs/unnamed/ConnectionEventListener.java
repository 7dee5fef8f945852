// Stand-in for a Play-services client internal: what hears a connection's events.
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionEventListener {
    void handleFailure(ConnectionResult result, ApiDescriptor<?> api, boolean optional);

    void onConnected(Bundle connectionHint);

    void onSuspended(int cause);
}
