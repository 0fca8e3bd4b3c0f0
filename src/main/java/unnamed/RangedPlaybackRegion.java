package unnamed;

import com.drarovan.base.geom.Extent;

/**
 * A playback region that also has a range of its own, marked at its start and its end.
 */
public interface RangedPlaybackRegion extends PlaybackRegion {
    Extent getRangeStart();

    Extent getRangeEnd();
}
