package unnamed;

/**
 * A track as the remote controls pages and the selection followers see it: the track whose
 * devices they follow, with the contents it holds.
 */
public interface Track2 extends AudioTrack, DeviceHost {
    TrackContents getContents();

    /** The timeline track the track's events lie on. */
    TimelineTrack2 getTimelineTrack();

    /** The device of the track that the selection followers follow. */
    com.drarovan.flt.document.core.master.device.Device2 getDevice();

    /** The palette the track's devices are drawn with: its device's (as SelectionFollower reads it). */
    @Override
    default com.drarovan.flt.widget.theme.Palette getPalette() {
        return getDevice().getPalette();
    }

    /** Whether the object is among the contents the track holds. */
    default boolean containsDevice(final com.drarovan.ramona.core.ModelObject object) {
        return getContents().getItems().contains(object);
    }
}
