/*
 * A fixed pool of two threads named with GAC_Executor. It is created when the class loads, and
 * every caller of getExecutor gets the same instance.
 */
package unnamed;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorHolder {
    private static final ExecutorService executor = Executors.newFixedThreadPool(2, new NamedThreadFactory("GAC_Executor"));

    public static ExecutorService getExecutor()
    {
        return executor;
    }
}
