package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

/**
 * Receives either an account accessor with the granted scopes or an error outcome.
 */
public abstract interface ScopeAuthorizer
{
    public abstract void authorize(IAccountAccessor accessor, Set<Scope> scopes);

    public abstract void onError(ConnectionResult result);
}
