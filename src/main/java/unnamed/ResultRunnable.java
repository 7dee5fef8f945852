/*
 * Handles a service connection result for an ApiManager callback. A failure goes to the
 * ClientConnection stored under the callback's apiKey. On success the service is marked ready; a
 * client that needs sign-in goes through requestService, and any other client asks for the remote
 * service directly.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

import java.util.Collections;

final class ResultRunnable
        implements Runnable {
    private final ApiManager.ServiceCallback callback;
    private final ConnectionResult result;

    ResultRunnable(ApiManager.ServiceCallback callback, ConnectionResult result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void run() {
        // The connections map must hold an entry for apiKey, or the onFailed call throws
        // NullPointerException.
        if (!result.isSuccess()) {
            callback.owner.connections.get(callback.apiKey).onFailed(result);
            return;
        }
        // The flag is set before either branch, so requestService already sees the service as
        // ready.
        callback.serviceReady = true;
        if (callback.client.requiresSignIn()) {
            callback.requestService();
            return;
        }
        try {
            // No account and no scopes are passed. A SecurityException is reported as DEVELOPER_ERROR
            // instead of being thrown.
            callback.client.getRemoteService(null, Collections.emptySet());
        } catch (SecurityException e) {
            callback.owner.connections.get(callback.apiKey).onFailed(new ConnectionResult(ConnectionResult.DEVELOPER_ERROR));
        }
    }
}
