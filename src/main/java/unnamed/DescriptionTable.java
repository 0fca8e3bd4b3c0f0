package unnamed;

/**
 * The accessible descriptions of a view's controls, looked up by the control's name.
 */
public interface DescriptionTable {
    AccessibleText lookup(String name);
}
