package unnamed;

/**
 * Base of the panels of the device and mixer views.
 */
public abstract class PanelBase extends Target {

}
