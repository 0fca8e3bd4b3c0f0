package unnamed;

/**
 * A color reference that paints an area as a fill: a dialog's background
 * (LicenseActivationPanel.getBackgroundColor, from the theme's dialog palette).
 */
public abstract class PaintValue extends ClipItemRef implements Fill {
}
