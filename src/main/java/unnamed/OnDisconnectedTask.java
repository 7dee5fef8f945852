/*
 * A Runnable that calls onDisconnected on the captured connection, so that event can be posted and
 * run on another thread.
 */
package unnamed;

final class OnDisconnectedTask
        implements Runnable {
    private final ApiManager.ClientConnection connection;

    OnDisconnectedTask(ApiManager.ClientConnection connection) {
        this.connection = connection;
    }

    @Override
    public final void run() {
        connection.onDisconnected();
    }
}
