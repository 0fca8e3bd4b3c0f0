package unnamed;

/**
 * An adapter of a region that constrains the rubber-band rectangle drawn from a frame.
 */
public interface RectangleConstraint {
    boolean appliesTo(Target frame);
}
