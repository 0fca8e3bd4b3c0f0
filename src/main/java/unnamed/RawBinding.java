package unnamed;

/**
 * The control binding a parameter mapping makes for a raw mapping action: the mapping's channel and
 * index bound as the controller sends them.
 */
public abstract class RawBinding extends ControlBinding {
}
