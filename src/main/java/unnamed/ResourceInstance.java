package unnamed;

/**
 * Resource instance. Held and passed on by ConvolutionPanelItem, which call no members on it.
 */
public interface ResourceInstance {
}
