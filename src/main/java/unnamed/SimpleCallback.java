package unnamed;

/**
 * Base for a callback with a single completion hook that takes no arguments.
 */
public abstract class SimpleCallback {
    public abstract void onComplete();
}
