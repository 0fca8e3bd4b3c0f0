/*
 * Checks that the parameters of a new track's channel strip are the track's own values. Volume,
 * pan, mute and solo set through the strip read back through the track, and resetVolume returns
 * the volume to 0.0.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ChannelTrackMixerTest {
    @Test
    void volumePanMuteAndSoloSetOnANewTrackShowOnItsChannelStrip() {
        final ChannelTrack track = ChannelTrack.create();
        final ChannelStrip strip = track.getChannelStrip();
        assertSame(track.volume(), strip.getVolumeControl());

        // Set as the DAWproject importer sets a channel's parameters.
        ((RealParam) strip.getVolumeParam()).setValue(-6.0);
        ((RealParam) strip.getPanParam()).setValue(-0.25);
        ((BoolParam) strip.getMuteParam()).setValue(true);
        track.toggleSolo();

        assertEquals(-6.0, ((RealAtom) track.volume()).getValue());
        assertEquals(-0.25, ((RealAtom) strip.getPan()).getValue());
        // The expected 0.375 fits a linear map over -1 to 1: (-0.25 + 1) / 2 = 0.375.
        assertEquals(0.375, ((RealAtom) strip.getPan()).getUnitInfo().toNormalized(-0.25));
        assertTrue(track.isMuted());
        assertTrue(strip.getSolo());
        track.resetVolume();
        assertEquals(0.0, strip.getVolume().getValue());
    }
}
