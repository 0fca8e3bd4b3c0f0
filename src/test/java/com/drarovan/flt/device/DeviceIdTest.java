/*
 * Checks that DeviceId.parse accepts a class id written either as 32 hex digits without dashes or
 * in the dashed UUID form, and gives the same DeviceId with 0 as its second part for both. It also
 * checks that text of another length, or with a non-hex digit, is refused.
 */
package com.drarovan.flt.device;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.UUID;

import org.junit.jupiter.api.Test;

class DeviceIdTest {

    @Test
    void classIdHexParsesToItsUuid() throws InvalidDeviceIdException {
        final UUID uuid = UUID.fromString("565354ab-cdef-0123-4567-89abcdef0123");
        assertEquals(new DeviceId(uuid, 0), DeviceId.parse("565354ABCDEF0123456789ABCDEF0123"));
        assertEquals(new DeviceId(uuid, 0), DeviceId.parse(uuid.toString()));
    }

    @Test
    void textOfAnotherLengthOrNotHexIsRefused() {
        assertThrows(InvalidDeviceIdException.class, () -> DeviceId.parse("565354ABCDEF"));
        assertThrows(InvalidDeviceIdException.class, () -> DeviceId.parse("565354ABCDEF0123456789ABCDEF012X"));
    }
}
