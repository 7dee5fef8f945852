// Stand-in for a Play-services client internal: the API calls a client executes.
package unnamed;

public final class ApiCalls {
    public interface Method<R extends CallResult, A extends ApiDescriptor.AnyClient> {
        void prepareForExecution();
    }
}
