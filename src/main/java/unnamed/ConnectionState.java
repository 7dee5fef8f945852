/*
 * One mode of a client connection. ClientStateManager holds one instance at a time, replaces it on
 * each switch, and forwards calls, connection events, suspensions and failures to whichever one is
 * current.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Result;

public interface ConnectionState {
    void connect();

    void disconnect();

    <A extends ApiDescriptor.AnyClient, T extends ApiCalls.Method<? extends Result, A>> T execute(T task);

    void onConnected(Bundle connectionHint);

    void suspend(int cause);

    void onFailure(ConnectionResult result, ApiDescriptor<?> api, boolean optional);

    boolean isConnecting();
}
