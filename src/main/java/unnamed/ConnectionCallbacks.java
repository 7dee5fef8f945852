/*
 * Callbacks for a connection's outcome: connected with an optional hint bundle, suspended with a
 * cause and a retry flag, or failed with a ConnectionResult.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionCallbacks {
    void onConnected(Bundle connectionHint);

    void onSuspended(int type, boolean retry);

    void onFailed(ConnectionResult result);
}
