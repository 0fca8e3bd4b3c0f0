package unnamed;

/**
 * A keyboard mapping: a key bound to a target (a parameter), listed among an editor's keyboard
 * mappings and shown in the target's context menu as the binding it is.
 */
public interface KeyMapping extends Binding {
}
