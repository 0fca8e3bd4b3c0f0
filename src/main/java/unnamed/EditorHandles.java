package unnamed;

/**
 * The envelope handles an editor offers its elements: the default one pairs with an element's
 * display handle for its display bounds.
 */
public interface EditorHandles {

    Handle getDefaultHandle();
}
