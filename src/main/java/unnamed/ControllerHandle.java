package unnamed;

/**
 * The controller a label makes for itself, through which a user interface drives the label.
 */
public interface ControllerHandle {
}
