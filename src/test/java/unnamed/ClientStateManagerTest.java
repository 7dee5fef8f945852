/*
 * Builds a ClientStateManager on the main looper, with a lock and a connection relay that the test
 * keeps, and checks two things. First, a queued StateTask runs under that lock only if the manager
 * is still in the state the task captured. Second, switchToConnected signals the manager's
 * condition so that a thread waiting on it wakes up. Each test gets a fresh manager, while runs
 * counts the task bodies that actually executed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

/**
 * State tasks run only in the state they were made for; connecting wakes the waiters.
 */
@RunWith(RobolectricTestRunner.class)
public class ClientStateManagerTest {
    /**
     * The same lock is passed to the manager, so tasks can assert that the looper holds it while
     * they run.
     */
    private final ReentrantLock lock = new ReentrantLock();
    /**
     * The relay is the only one in the list given to the manager, which must register itself as
     * the relay's listener.
     */
    private final ConnectionRelay relay = new ConnectionRelay();
    private ClientStateManager manager;
    private int runs;

    @Before
    public void newManager() {
        manager = new ClientStateManager(RuntimeEnvironment.getApplication(), new ApiClientImpl(), lock,
                Looper.getMainLooper(), GoogleApiAvailabilityLight.getInstance(), new HashMap<>(), new ClientConfig(), new HashMap<>(),
                null, new ArrayList<>(Collections.singletonList(relay)), null);
    }

    private StateTask countingTask() {
        // The task captures manager.state at the moment it is made, and that captured state
        // decides later whether it may run.
        return new StateTask(manager.state) {
            @Override
            protected void perform() {
                // This fails the task if the manager runs it without holding the shared lock.
                assertTrue(lock.isHeldByCurrentThread());
                runs++;
            }
        };
    }

    @Test
    public void aStateTaskRunsOnTheLooperOnlyWhileItsStateIsCurrent() {
        assertSame(manager, relay.listener);
        assertFalse(manager.isConnected());
        // Sending only posts the task to the looper, so nothing runs until the main looper is
        // idled.
        manager.sendStateTask(countingTask());
        assertEquals(0, runs);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, runs);

        // This task captures the disconnected state, but switchToConnected replaces that state
        // before the looper runs, so the task is skipped and runs stays at 1.
        manager.sendStateTask(countingTask());
        manager.switchToConnected();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, runs);
    }

    @Test
    public void connectingWakesTheWaiters() throws Exception {
        CountDownLatch waiting = new CountDownLatch(1);
        CountDownLatch woken = new CountDownLatch(1);
        // The waiter checks isConnected while holding the lock and loops on await, so a spurious
        // wakeup sends it back to waiting, and await releases the lock while it waits.
        Thread waiter = new Thread(() -> {
            lock.lock();
            try {
                waiting.countDown();
                while (!manager.isConnected()) {
                    manager.condition.await();
                }
                woken.countDown();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } finally {
                lock.unlock();
            }
        });
        waiter.start();
        // The waiter counts down while it holds the lock, so switchToConnected, if it takes the
        // same lock, cannot signal before the waiter either sees the connection or is parked in
        // await, and no wakeup is lost.
        assertTrue(waiting.await(5, TimeUnit.SECONDS));
        manager.switchToConnected();
        // The 5-second timeouts turn a missed signal into a test failure instead of a hang.
        assertTrue(woken.await(5, TimeUnit.SECONDS));
        assertTrue(manager.isConnected());
        waiter.join();
    }
}
