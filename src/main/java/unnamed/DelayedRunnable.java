/*
 * Runs on the manager's handler after DelayedListener posts it, and closes the client of that
 * listener's connection.
 */
package unnamed;

final class DelayedRunnable
        implements Runnable {
    private final DelayedListener listener;

    DelayedRunnable(DelayedListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.connection.client.close();
    }
}
