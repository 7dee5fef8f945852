/*
 * When the remote client reports it is ready, this posts a DelayedRunnable to the owning manager's
 * handler, so the close runs on that handler's thread.
 */
package unnamed;

final class DelayedListener
        implements RemoteClient.ReadyCallback {
    final ApiManager.ClientConnection connection;

    DelayedListener(ApiManager.ClientConnection connection) {
        this.connection = connection;
    }

    @Override
    public final void onReady() {
        connection.owner.handler.post(new DelayedRunnable(this));
    }
}
