package unnamed;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A shared pool for transform work, with core size 0, at most 4 threads named GAC_Transform, and a
 * 60 second idle timeout. Its LinkedBlockingQueue has no bound, so queued tasks never fill it, and
 * the executor only starts a thread when none is running; in practice tasks run one at a time.
 */
public final class TransformExecutors {

    private static final ExecutorService executor = new ThreadPoolExecutor(0, 4, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), new NamedThreadFactory("GAC_Transform"));

    public static ExecutorService getExecutor() {
        return executor;
    }
}
