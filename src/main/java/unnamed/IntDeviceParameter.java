package unnamed;

/**
 * The integer device parameter that AbstractValueParameter2 is the base of, described by its
 * IntParameterDescriptor; its plain copies are IntDeviceParameters.
 */
public abstract class IntDeviceParameter extends AbstractValueParameter2 {
}
