// Stand-in for a Play-services client internal: the answer to a sign-in.
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

public final class SignInResponse {
    final ConnectionResult outcome;
    final IAccountAccessor accessor;
    final Set<Scope> scopes;

    SignInResponse(ConnectionResult outcome, IAccountAccessor accessor, Set<Scope> scopes) {
        this.outcome = outcome;
        this.accessor = accessor;
        this.scopes = scopes;
    }
}
