package unnamed;

/**
 * What draws the regions of an audio note, and finds the region at a time.
 */
public interface RegionDrawable {
    RegionLookup getLookup();
}
