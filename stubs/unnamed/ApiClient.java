// Stand-in for a Play-services client internal: an API's client on a looper.
package unnamed;

import android.os.Looper;

import com.google.android.gms.common.api.Result;

public class ApiClient<O extends ApiDescriptor.Options> {
    final Looper looper;

    public ApiClient(Looper looper) {
        this.looper = looper;
    }

    /**
     * With no remote service here, the task is prepared and handed back.
     */
    public <A extends ApiDescriptor.AnyClient, T extends ApiCalls.Method<? extends Result, A>> T execute(T task) {
        task.prepareForExecution();
        return task;
    }
}
