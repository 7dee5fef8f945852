/*
 * Base for pending remote API work. Subclasses run against a ClientConnection, accept a failure
 * Status or a RuntimeException, and report completion to a CallTracker. The static helper turns a
 * RemoteException into an INTERNAL_ERROR Status whose text is the exception's localized message;
 * on platforms that pass the version check, a TransactionTooLargeException gets its type name as a
 * prefix.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;
import android.os.TransactionTooLargeException;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.util.PlatformVersion;

public abstract class ApiCallback {
    /**
     * A type code fixed by each subclass; FeatureApiCallback passes 4.
     */
    private final int id;

    public ApiCallback(int id) {
        this.id = id;
    }

    /**
     * Builds a failure status from a remote exception.
     */
    static Status statusFromException(RemoteException e) {
        StringBuilder builder = new StringBuilder();
        if (PlatformVersion.isAtLeastIceCreamSandwichMR1() && e instanceof TransactionTooLargeException) {
            builder.append("TransactionTooLargeException: ");
        }
        builder.append(e.getLocalizedMessage());
        return new Status(CommonStatusCodes.INTERNAL_ERROR, builder.toString());
    }

    public abstract void runTask(ApiManager.ClientConnection<?> connection) throws DeadObjectException;

    public abstract void setFailure(Status status);

    public abstract void setException(RuntimeException exception);

    public abstract void notifyCompletion(CallTracker tracker, boolean connected);
}
