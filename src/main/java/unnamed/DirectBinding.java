package unnamed;

/**
 * The control binding a parameter mapping makes for a direct mapping action: the mapping's channel
 * and index bound straight to the parameter.
 */
public abstract class DirectBinding extends ControlBinding {
}
