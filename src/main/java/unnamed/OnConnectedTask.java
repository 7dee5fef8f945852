/*
 * A Runnable that calls onConnected on the captured connection, so that event can be posted and
 * run on another thread.
 */
package unnamed;

final class OnConnectedTask
        implements Runnable {
    private final ApiManager.ClientConnection connection;

    OnConnectedTask(ApiManager.ClientConnection connection) {
        this.connection = connection;
    }

    @Override
    public final void run() {
        connection.onConnected();
    }
}
