package unnamed;

import com.drarovan.base.geom.Extent;

/**
 * The region of a clip that plays: its loop, and whether it loops.
 */
public interface PlaybackRegion {
    Extent getLoop();

    boolean isLooping();
}
