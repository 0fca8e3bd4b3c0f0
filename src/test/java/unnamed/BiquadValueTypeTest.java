/*
 * Checks how BiquadValueType.INSTANCE reaches the boolean field with id 616 of a BiquadValue. A
 * value set through the type is read back and heard by the listener added with setFieldFromValue.
 * applyBoolean writes what isDoublePrecision returns. Id 617 is refused with
 * IllegalArgumentException. After initialize, the double-precision field is the type's only
 * property.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class BiquadValueTypeTest {

    @Test
    void theTypeReadsAndWritesItsOwnFieldAndTellsTheFieldsListeners() {
        final BiquadValue value = new BiquadValue();
        final List<Object> told = new ArrayList<>();
        // The listener is attached before the write so that the write reaches it; told collects
        // each value passed.
        BiquadValueType.INSTANCE.setFieldFromValue(value, 616, told::add);

        BiquadValueType.INSTANCE.setBooleanValue(value, 616, true);

        assertTrue(BiquadValueType.INSTANCE.getFieldValue(value, 616));
        assertEquals(List.of(true), told);

        // The result of applyBoolean is read through the value's own getter, not through the type.
        BiquadValueType.INSTANCE.applyBoolean(value, 616, false);
        assertFalse(value.isDoublePrecision());
    }

    @Test
    void anIdNoFieldOfTheTypeHasIsRefused() {
        final BiquadValue value = new BiquadValue();

        assertThrows(IllegalArgumentException.class, () -> BiquadValueType.INSTANCE.getFieldValue(value, 617));
        assertThrows(IllegalArgumentException.class, () -> BiquadValueType.INSTANCE.setBooleanValue(value, 617, true));
    }

    @Test
    void initializingTheTypeCollectsItsField() {
        BiquadValueType.INSTANCE.initialize();

        // The list must hold exactly that one field.
        assertEquals(List.of(BiquadValueType.INSTANCE.getDoublePrecisionField()), BiquadValueType.INSTANCE.getProperties());
    }
}
