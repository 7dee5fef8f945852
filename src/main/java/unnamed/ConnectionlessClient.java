/*
 * Presents an ApiClient as a client without a connection. The looper comes from the wrapped
 * client, execute hands the task straight to it, and lifecycle start and stop do nothing. The
 * other operations come from UnsupportedApiClient, which is given the message to use for
 * unsupported calls.
 */
package unnamed;

import android.os.Looper;

import com.google.android.gms.common.api.Result;

public final class ConnectionlessClient<O extends ApiDescriptor.Options>
        extends UnsupportedApiClient {
    private final ApiClient<O> client;

    public ConnectionlessClient(ApiClient<O> client) {
        super("Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.");
        this.client = client;
    }

    @Override
    public final Looper getLooper() {
        return client.looper;
    }

    @Override
    public final void onStart(LifecycleHost activity) {
    }

    @Override
    public final void onStop(LifecycleHost activity) {
    }

    @Override
    public final <A extends ApiDescriptor.AnyClient, T extends ApiCalls.Method<? extends Result, A>> T execute(T task) {
        return client.execute(task);
    }
}
