/*
 * A Runnable that passes the captured sign-in response to SignInCoordinator.deliverResult for the
 * captured coordinator, on whichever thread runs it.
 */
package unnamed;

final class ResultDeliveryRunnable
        implements Runnable {
    private final SignInCoordinator owner;
    private final SignInResponse result;

    ResultDeliveryRunnable(SignInCoordinator owner, SignInResponse result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void run() {
        SignInCoordinator.deliverResult(owner, result);
    }
}
