package unnamed;

/**
 * Wraps the connected callback as a Runnable.
 */
final class OnConnectedTask
        implements Runnable {
    private final ApiManager.ClientConnection callback;

    OnConnectedTask(ApiManager.ClientConnection callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.onConnected();
    }
}
