/*
 * Writes field 6386 of a fresh value state through each of BooleanPanelValueType's two boolean
 * setters and expects getBooleanOn to read back the last value written: true first, then false.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class BooleanPanelValueTypeTest {
    @Test
    void aValueSetThroughEitherBooleanSetterIsReadBack() {
        final ValueSource3 value = BooleanPanelValueType.INSTANCE.createValueState();

        BooleanPanelValueType.INSTANCE.setBooleanOn(value, 6386, true);
        assertTrue(BooleanPanelValueType.INSTANCE.getBooleanOn(value, 6386));

        BooleanPanelValueType.INSTANCE.setBooleanFlagOn(value, 6386, false);
        assertFalse(BooleanPanelValueType.INSTANCE.getBooleanOn(value, 6386));
    }
}
