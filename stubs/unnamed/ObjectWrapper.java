// Stand-in for the Play-services wrapper that passes an object across a remote call.
package unnamed;

public final class ObjectWrapper {
    private final Object wrapped;

    private ObjectWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }

    public static ObjectWrapper wrap(Object object) {
        return new ObjectWrapper(object);
    }

    static Object unwrap(ObjectWrapper wrapper) {
        return wrapper.wrapped;
    }
}
