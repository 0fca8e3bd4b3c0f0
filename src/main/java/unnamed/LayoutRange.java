package unnamed;

/**
 * The range a timeline layout connects to one of its items: the span of time the item's range
 * covers.
 */
public interface LayoutRange {
    double getStart();

    double getEnd();
}
