/*
 * A Runnable that captures a connection and its ConnectionResult when built. When run later, it
 * passes that same result to the connection's onFailed.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

final class OnFailedTask
        implements Runnable {
    private final ConnectionResult result;
    private final ApiManager.ClientConnection connection;

    OnFailedTask(ApiManager.ClientConnection connection, ConnectionResult result) {
        this.connection = connection;
        this.result = result;
    }

    @Override
    public final void run() {
        connection.onFailed(result);
    }
}
