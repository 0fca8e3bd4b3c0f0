package unnamed;

/**
 * Where the points of a curve come from.
 */
public interface CurveSource2 {
    Object getFormant();

    CurveTarget getTempoMap();

    OnsetList getOnsets();

    boolean isInverted();
}
