/*
 * Checks when a threshold trigger fires and when a threshold condition holds.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

class ThresholdTriggerTest {
    @Test
    void firesOnEveryReportedValueFrom64Up() {
        final AtomicInteger fired = new AtomicInteger();
        // The second constructor argument is left null here.
        final ThresholdTrigger trigger = new ThresholdTrigger(fired::incrementAndGet, null);

        trigger.valueChanged(63);
        trigger.valueChanged(64);
        trigger.valueChanged(127);
        trigger.valueChanged(0);

        // 63 and 0 are below 64 and do not fire; 64 and 127 each fire, even though 127 arrives
        // while the value is already above the threshold, giving 2.
        assertEquals(2, fired.get());
    }

    @Test
    void conditionCountsAValueEqualToTheThreshold() {
        final double[] value = {0.49};
        // The condition reads the value through the supplier on each call, so changing the array
        // element changes the next result.
        final ThresholdCondition condition = new ThresholdCondition(() -> value[0], 0.5);

        assertFalse(condition.getAsBoolean());
        value[0] = 0.5;
        // 0.5 equals the threshold and counts as reaching it, while 0.49 does not.
        assertTrue(condition.getAsBoolean());
    }
}
