package unnamed;

/**
 * A segment of a clip's content map: a stretch of lane time with its bounds and the anchor its
 * content is painted from. An overlay segment names the segment it replaces through getLinked.
 */
public interface Segment {
    double getStart();

    double getEnd();

    TimeRange getBounds();

    Segment getLinked();

    NumericParameterAccess getAnchor();

    double getOrigin();

    double getAdjustedTime(NumericParameterAccess bounds);
}
