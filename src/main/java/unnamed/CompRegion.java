package unnamed;

/**
 * A region of a comping lane: the stretch of time one take plays, with its own gain and content
 * offset that can each be reset.
 */
public interface CompRegion extends Boundary, CurveRef {

    double getStart();

    double getEnd();

    double getDuration();

    void resetGain();

    void resetOffset();
}
