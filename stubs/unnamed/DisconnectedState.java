// Stand-in for a Play-services client internal: the disconnected state of ClientStateManager.
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Result;

class DisconnectedState implements ConnectionState {
    final ClientStateManager manager;

    DisconnectedState(ClientStateManager manager) {
        this.manager = manager;
    }

    @Override
    public void connect() {
    }

    @Override
    public void disconnect() {
    }

    /**
     * With no remote service here, the task is handed back as it is.
     */
    @Override
    public <A extends ApiDescriptor.AnyClient, T extends ApiCalls.Method<? extends Result, A>> T execute(T task) {
        return task;
    }

    @Override
    public void onConnected(Bundle connectionHint) {
    }

    @Override
    public void suspend(int cause) {
    }

    @Override
    public void onFailure(ConnectionResult result, ApiDescriptor<?> api, boolean optional) {
    }

    @Override
    public boolean isConnecting() {
        return false;
    }
}
