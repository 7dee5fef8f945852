// Stand-in for a Play-services client internal: makes threads named after their pool.
package unnamed;

import java.util.concurrent.ThreadFactory;

final class NamedThreadFactory implements ThreadFactory {
    private final String name;

    NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, name);
    }
}
