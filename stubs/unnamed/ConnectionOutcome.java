// Stand-in for a Play-services client internal: the result of a connection attempt.
package unnamed;

public final class ConnectionOutcome {
    final int code;

    public ConnectionOutcome(int code) {
        this.code = code;
    }

    /**
     * Code 0 is success; every other code names a failure.
     */
    public boolean isSuccess() {
        return code == 0;
    }
}
