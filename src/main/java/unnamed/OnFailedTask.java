package unnamed;

/**
 * Wraps the failure callback; the result is fixed at construction.
 */
final class OnFailedTask
        implements Runnable {
    private final ConnectionOutcome result;
    private final ApiManager.ClientConnection callback;

    OnFailedTask(ApiManager.ClientConnection callback, ConnectionOutcome result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void run() {
        callback.onFailed(result);
    }
}
