package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Hands out the ids of hardware controls, touches and pages: unique and above 0, so 0 stays free
 * to mean "no id".
 */
public final class IdGenerator {
    private static final AtomicInteger lastId = new AtomicInteger();

    private IdGenerator() {
    }

    public static int nextId() {
        return lastId.incrementAndGet();
    }

    public static boolean isValid(final int id) {
        return id > 0;
    }
}
