package unnamed;

/**
 * Work tied to the state object that was current when the task was made. runIfCurrent takes the
 * manager lock and calls perform only if that exact instance is still the manager's state, so
 * tasks queued before a switch are dropped. Identity is compared, not type: a new
 * DisconnectedState does not match an earlier one.
 */
abstract class StateTask {
    private final ConnectionState expectedState;

    protected StateTask(ConnectionState state) {
        this.expectedState = state;
    }

    protected abstract void perform();

    public final void runIfCurrent(ClientStateManager manager) {
        manager.lock.lock();

        try {
            if (manager.state != this.expectedState) {
                return;
            }

            this.perform();

            return;
        } finally {
            manager.lock.unlock();
        }

    }
}
