/*
 * Checks that a boolean set through DestinationIoBus on id 2861 is stored on the bus and read back
 * by the same id. The value also reaches that id's value listeners, while an id that was never set
 * reads as 0.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class DestinationIoBusTest {
    @Test
    void hasSourceIsWrittenAndReadByItsId() {
        final DestinationIoBusResource bus = new DestinationIoBusResource();
        final Boolean[] told = new Boolean[1];
        bus.getValueListeners(2861).add(value -> told[0] = (Boolean) value);

        DestinationIoBus.INSTANCE.setBooleanValue(bus, 2861, true);

        assertTrue(DestinationIoBus.INSTANCE.getBooleanParam(bus, 2861));
        assertEquals(Boolean.TRUE, told[0]);
        assertEquals(0, DestinationIoBus.INSTANCE.getIntParam(bus, 2197));
    }
}
