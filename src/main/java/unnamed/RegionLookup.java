package unnamed;

/**
 * Finds the curve item (a region of an audio note) at a time.
 */
public interface RegionLookup {
    CurveRef findAt(double time);
}
