package unnamed;

/**
 * The timed container a device parameter's host view is: the node its parameters hang under.
 */
public abstract class ParentContainer extends TimedContainer {
}
