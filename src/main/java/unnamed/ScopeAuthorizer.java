package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

/**
 * Receives sign-in outcomes: authorize gets an account accessor and the granted scopes, and
 * onError gets the ConnectionResult when sign-in fails.
 */
public interface ScopeAuthorizer
{
    void authorize(IAccountAccessor accessor, Set<Scope> scopes);

    void onError(ConnectionResult result);
}
