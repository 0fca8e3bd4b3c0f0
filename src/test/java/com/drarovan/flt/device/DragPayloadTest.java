/*
 * Checks that DragPayload.lookup reads text of the form kind:id into the matching id type for
 * vst3, clap and vst. It also checks that an unknown kind, or an id its kind cannot parse, is
 * refused.
 */
package com.drarovan.flt.device;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class DragPayloadTest {

    @Test
    void eachKindReadsToItsIdAndBack() throws InvalidDeviceIdException {
        assertEquals(new Vst3DeviceId("565354ABCDEF0123456789ABCDEF0123"), DragPayload.lookup("vst3:565354ABCDEF0123456789ABCDEF0123"));
        assertEquals(new ClapDeviceId("org.example.synth"), DragPayload.lookup("clap:org.example.synth"));
        assertEquals(new Vst2DeviceId(1234, 0), DragPayload.lookup("vst:1234"));
        // Round trip: the text of a Vst2DeviceId with second part 2 parses back to an equal id,
        // while plain vst:1234 gives second part 0.
        assertEquals(new Vst2DeviceId(1234, 2), DragPayload.lookup("vst:" + new Vst2DeviceId(1234, 2)));
    }

    @Test
    void unknownKindOrMalformedIdIsRefused() {
        assertThrows(InvalidDeviceIdException.class, () -> DragPayload.lookup("au:1234"));
        assertThrows(InvalidDeviceIdException.class, () -> DragPayload.lookup("vst:abc"));
        assertThrows(InvalidDeviceIdException.class, () -> DragPayload.lookup("vst3:1234"));
    }
}
