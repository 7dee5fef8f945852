package unnamed;

/**
 * Wraps the disconnected callback as a Runnable.
 */
final class OnDisconnectedTask
        implements Runnable {
    private final ApiManager.ClientConnection callback;

    OnDisconnectedTask(ApiManager.ClientConnection callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.onDisconnected();
    }
}
