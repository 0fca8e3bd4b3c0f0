package unnamed;

/**
 * What identifies a controller once detected, as a control surface keeps it.
 */
public interface ControllerIdInfoValue {
}
