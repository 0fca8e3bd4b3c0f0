package unnamed;

import com.drarovan.flt.document.core.iface.TrackDevice;

/**
 * The track that owns a setting or a group header: its name, the source its ids are matched in,
 * and its track device.
 */
public interface TrackOwner {
    String getName();

    Object getSource();

    TrackDevice getTrackDevice();
}
