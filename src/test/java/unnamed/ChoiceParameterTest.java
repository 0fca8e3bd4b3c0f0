package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

class ChoiceParameterTest {

    @Test
    void anInheritedChoiceReadsAsItsFirstOptionUntilOneIsSet() {
        final ChoiceParameter p = ChoiceParameter.create(null, new Object[] {"free", "bar", "beat"}, 2379);
        final AtomicInteger changes = new AtomicInteger();
        p.addChangeListener(changes::incrementAndGet);

        assertTrue(p.isInherited());
        assertEquals("free", p.getValue());

        p.setValue("beat");
        assertFalse(p.isInherited());
        assertEquals("beat", p.getValue());
        assertEquals(1, changes.get());

        assertThrows(IllegalArgumentException.class, () -> p.setValue("bars"));

        p.setValue(null);
        assertTrue(p.isInherited());
        assertEquals(2, changes.get());
    }
}
