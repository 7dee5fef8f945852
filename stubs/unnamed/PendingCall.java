// Stand-in for a Play-services client internal: the pending result of an API call.
package unnamed;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;

public abstract class PendingCall<R extends Result> {
    public abstract void cancel();

    public abstract boolean isCanceled();

    public abstract void setResultCallback(ResultCallback<? super R> callback);

    public abstract void addStatusListener(StatusListener statusListener);

    public abstract Integer getSequence();

    public interface StatusListener {
    }
}
