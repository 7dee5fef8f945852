// Stand-in for a Play-services client internal: the API calls a client executes.
package unnamed;

import com.google.android.gms.common.api.Result;

public final class ApiCalls {
    public interface Method<R extends Result, A extends ApiDescriptor.AnyClient> {
        void prepareForExecution();
    }
}
