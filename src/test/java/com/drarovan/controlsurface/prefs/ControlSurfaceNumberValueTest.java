/*
 * Checks that ControlSurfaceNumberValue clamps values to minValue and maxValue and tells listeners
 * only when the stored value changes.
 */
package com.drarovan.controlsurface.prefs;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ControlSurfaceNumberValueTest {

    @Test
    void aNewValueIsKeptInItsRangeAndToldOnceToTheListeners() {
        final ControlSurfaceNumberValue value = new ControlSurfaceNumberValue();
        value.minValue = 0;
        value.maxValue = 10;
        final List<Object> heard = new ArrayList<>();
        value.addListener(heard::add);

        value.setValue(4);
        // Setting 4 again is not heard, and 25 is clamped to 10, so listeners get 4.0 then 10.0 as
        // doubles.
        value.setValue(4);
        value.setValue(25);

        assertEquals(10, value.getValue());
        assertEquals(List.of(4.0, 10.0), heard);
    }
}
