package unnamed;

import java.util.concurrent.CountDownLatch;

/**
 * A bounce the project is running; its latch is counted down when the bounce has finished.
 */
public interface BounceTask {
    CountDownLatch getLatch();
}
