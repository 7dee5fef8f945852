// Stand-in for a Play-services client internal: the pending result of an API call.
package unnamed;

public abstract class PendingCall<R extends CallResult> {
    public abstract void cancel();

    public abstract boolean isCanceled();

    public abstract void setResultCallback(ResultHandler<? super R> callback);

    public abstract void addStatusListener(StatusListener statusListener);

    public abstract Integer getSequence();

    public interface StatusListener {
    }
}
