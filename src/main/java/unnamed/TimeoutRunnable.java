package unnamed;

import com.google.android.gms.common.ConnectionResult;

final class TimeoutRunnable
        implements Runnable {
    private final SignInCoordinator owner;

    TimeoutRunnable(SignInCoordinator owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // When it runs, sign-in fails and SIGN_IN_REQUIRED goes to the authorizer.
        owner.authorizer.onError(new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED));
    }
}
