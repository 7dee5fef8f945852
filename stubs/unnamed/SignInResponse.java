// Stand-in for a Play-services client internal: the answer to a sign-in.
package unnamed;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class SignInResponse {
    final ConnectionOutcome outcome;
    final AccountAccessor accessor;
    final Set<Scope> scopes;

    SignInResponse(ConnectionOutcome outcome, AccountAccessor accessor, Set<Scope> scopes) {
        this.outcome = outcome;
        this.accessor = accessor;
        this.scopes = scopes;
    }
}
