package unnamed;

/**
 * A setting of a device, as a device-bound action makes it: a model object that handles the
 * setting's events (a settings model).
 */
public abstract class DeviceSetting extends AbstractEventHandler {
}
