// Stand-in for a Play-services client internal: what receives an API call's result.
package unnamed;

public interface ResultHandler<R extends CallResult> {
}
