package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * A failed check that something happened in time: the test waited the whole timeout for it. It is
 * made once the wait ran out, so its condition holds.
 */
public class TimeoutCheck implements Condition {

    private final String description;
    private final long timeout;
    private final TimeUnit unit;

    public TimeoutCheck(final String description, final long timeout, final TimeUnit unit) {
        this.description = description;
        this.timeout = timeout;
        this.unit = unit;
    }

    @Override
    public boolean holds() {
        return true;
    }

    @Override
    public String toString() {
        return description + " did not happen within " + timeout + " " + unit.name().toLowerCase();
    }
}
