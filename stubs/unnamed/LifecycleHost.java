// Stand-in for a Play-services client internal, passed along by the app's code and never read here.
package unnamed;

public final class LifecycleHost {
}
