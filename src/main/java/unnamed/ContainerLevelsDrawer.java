package unnamed;

import java.util.List;

/**
 * A layer view that holds tracks by level: the tracks it holds at a time, each one removed from
 * its layout by the clip actions that find it.
 */
public interface ContainerLevelsDrawer {
    /** The tracks the view holds at the time. */
    List getTracks(double time);
}
