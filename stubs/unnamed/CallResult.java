// Stand-in for a Play-services client internal: the result an API call delivers.
package unnamed;

public interface CallResult {
}
