package unnamed;

import com.google.android.gms.common.ConnectionResult;

/**
 * Wraps the failure callback; the result is fixed at construction.
 */
final class OnFailedTask
        implements Runnable {
    private final ConnectionResult result;
    private final ApiManager.ClientConnection callback;

    OnFailedTask(ApiManager.ClientConnection callback, ConnectionResult result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void run() {
        callback.onFailed(result);
    }
}
