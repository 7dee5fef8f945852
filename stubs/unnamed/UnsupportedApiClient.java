// Stand-in for a Play-services client internal: an API client that supports none of its methods.
package unnamed;

import android.os.Looper;

import com.google.android.gms.common.api.Result;

public class UnsupportedApiClient {
    private final String message;

    public UnsupportedApiClient(String message) {
        this.message = message;
    }

    public Looper getLooper() {
        throw new UnsupportedOperationException(message);
    }

    public void onStart(LifecycleHost activity) {
        throw new UnsupportedOperationException(message);
    }

    public void onStop(LifecycleHost activity) {
        throw new UnsupportedOperationException(message);
    }

    public <A extends ApiDescriptor.AnyClient, T extends ApiCalls.Method<? extends Result, A>> T execute(T task) {
        throw new UnsupportedOperationException(message);
    }
}
