/*
 * Builds a project's root group holding one instrument track named Bass, sets that track's volume
 * to -6 and the group master's volume to -3, duplicates the group with a DuplicationSession and
 * checks that the copy, its single main track and its master track are new objects that keep the
 * name and both volumes.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import com.drarovan.ramona.core.DuplicationSession;

import org.junit.jupiter.api.Test;

class TrackGroupDuplicationTest {
    @Test
    void aDuplicatedGroupKeepsItsTrackAndMasterVolume() {
        final DeviceEventSink group = Project2.createNamed("Demo").getRootGroup();
        final ChannelTrack bass = group.createTrack(TrackType.INSTRUMENT);
        bass.setName("Bass");
        group.attachTrack(bass);
        ((RealParam) bass.getChannelStrip().getVolumeParam()).setValue(-6.0);
        ((RealParam) group.getMasterTrack().getChannelStrip().getVolumeParam()).setValue(-3.0);

        // The cast fails with ClassCastException if the copy is not a DeviceEventSink.
        final DeviceEventSink copy = (DeviceEventSink) new DuplicationSession().duplicate(group);

        assertNotSame(group, copy);
        assertEquals(1, copy.getMainTracks().size());
        final ChannelTrack copiedBass = (ChannelTrack) copy.getMainTracks().get(0);
        assertNotSame(bass, copiedBass);
        assertEquals("Bass", copiedBass.getName());
        assertEquals(-6.0, copiedBass.getChannelStrip().getVolume().getValue());
        assertNotSame(group.getMasterTrack(), copy.getMasterTrack());
        assertEquals(-3.0, copy.getMasterTrack().getChannelStrip().getVolume().getValue());
    }
}
