package unnamed;

final class TimeoutRunnable
        implements Runnable {
    private final SignInCoordinator owner;

    TimeoutRunnable(SignInCoordinator owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // When it runs, sign-in fails and outcome 4 goes to the authorizer.
        owner.authorizer.onError(new ConnectionOutcome(4));
    }
}
