package unnamed;

/**
 * Base of the panels of the device and mixer views.
 */
public abstract class PanelBase extends Target {
    /** Space between neighbouring slots and rows, in the units toPixels takes. */
    public static final int GAP = 2;

}
