package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

class DoubleParameter2Test {

    @Test
    void aValueReadsAsTheDefaultUntilSetAndStaysWithinTheRange() {
        final DoubleParameter2 p = DoubleParameter2.create(null, ClipLocation.AVERAGE, 1187, ClipSettings.create(0.0, 10.0, 1.0));
        final AtomicInteger changes = new AtomicInteger();
        p.addChangeListener(changes::incrementAndGet);

        p.setDefaultValue(2.5);
        assertEquals(2.5, p.getDoubleValue());
        assertEquals(1, changes.get());

        p.setDoubleValue(14.0);
        assertEquals(10.0, p.getDoubleValue());
        p.setDefaultValue(3.0);
        assertEquals(10.0, p.getDoubleValue());
        assertEquals(2, changes.get());
    }
}
