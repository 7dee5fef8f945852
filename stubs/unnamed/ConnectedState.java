// Stand-in for a Play-services client internal: the connected state of ClientStateManager.
package unnamed;

/**
 * With no remote service here, it does what the disconnected state does, and records a pause.
 */
final class ConnectedState extends DisconnectedState {
    /**
     * Set while the connection is paused, until the manager resumes it.
     */
    boolean awaitingResume;

    ConnectedState(ClientStateManager manager) {
        super(manager);
    }

    @Override
    public void suspend(int cause) {
        awaitingResume = true;
    }
}
