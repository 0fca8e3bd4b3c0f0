package unnamed;

/**
 * Field listener. Held and passed on by ControlSurfaceDeviceCursor, ConvolutionPanelItem, which
 * call no members on it.
 */
public interface FieldListener extends ParameterValue {
}
