package unnamed;

import java.lang.ref.WeakReference;

/**
 * A completion callback that holds the client only weakly, so it does not keep the client alive.
 * On completion it refreshes the client's state if the client still exists, and does nothing if it
 * has been collected.
 */
final class WeakStateTask extends SimpleCallback {
    private WeakReference<ApiClientImpl> clientRef;

    WeakStateTask(ApiClientImpl client) {
        this.clientRef = new WeakReference<>(client);
    }

    @Override
    public final void onComplete() {
        ApiClientImpl client = this.clientRef.get();
        if (client != null)
            ApiClientImpl.refreshState(client);
    }
}
