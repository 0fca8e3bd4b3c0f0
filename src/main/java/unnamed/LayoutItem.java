package unnamed;

/**
 * An item of a timeline layout, as the layout connects a track's ids to it: the span of time it
 * covers.
 */
public interface LayoutItem {
    double getStart();

    double getEnd();
}
