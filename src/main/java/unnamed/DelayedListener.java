package unnamed;

final class DelayedListener
        implements RemoteClient.ReadyCallback {
    final ApiManager.ClientConnection callback;

    DelayedListener(ApiManager.ClientConnection callback) {
        this.callback = callback;
    }

    @Override
    public final void onReady() {
        // Closing is posted to the owner's handler instead of running on the thread that calls
        // onReady.
        callback.owner.handler.post(new DelayedRunnable(this));
    }
}
