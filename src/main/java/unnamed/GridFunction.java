package unnamed;

/**
 * A control surface function laid on a control grid (VolumeSetterDevice). No member is called through this type.
 */
public interface GridFunction
{
}
