package unnamed;

/**
 * The modifier state of a click that selects notes (extending, toggling or replacing the selection).
 */
public interface ClickModifiers {
}
