/*
 * Keeps a callback, a numeric client id and the target ApiClient together in final fields, so they
 * are set once at construction.
 */
package unnamed;

public final class MethodInvocation {
    public final ApiCallback method;
    public final ApiClient<?> client;
    public final int clientId;

    public MethodInvocation(ApiCallback method, int clientId, ApiClient<?> client) {
        this.method = method;
        this.clientId = clientId;
        this.client = client;
    }
}
