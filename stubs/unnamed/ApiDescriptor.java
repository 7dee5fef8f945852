// Stand-in for a Play-services client internal: an API, by name, with the key of its client.
package unnamed;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.io.PrintWriter;
import java.util.Set;

public final class ApiDescriptor<O extends ApiDescriptor.Options> {
    final String name;
    private final ClientKey<?> clientKey;

    public ApiDescriptor(String name, ClientKey<?> clientKey) {
        this.name = name;
        this.clientKey = clientKey;
    }

    public ClientKey<?> getClientKey() {
        return clientKey;
    }

    public interface Options {
    }

    public interface AnyClient {
    }

    public interface Client extends AnyClient {
        void dump(String prefix, PrintWriter writer);

        void close();

        boolean requiresSignIn();

        void getRemoteService(IAccountAccessor accessor, Set<Scope> scopes);
    }

    public static final class ClientKey<C extends AnyClient> {
    }

    public interface ClientBuilder<T, O> {
    }
}
