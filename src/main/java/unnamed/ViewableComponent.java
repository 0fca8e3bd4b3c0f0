package unnamed;

/**
 * Marker type for view elements; adds no members.
 */
public interface ViewableComponent extends ViewElement, ModelRef {

}
