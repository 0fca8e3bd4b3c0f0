package unnamed;

import com.drarovan.base.geom.Size;

/**
 * Base of the hardware-control widgets: a widget with a label, drawn at the display's scale, that
 * is built once (init, then finishBuild) and released when its control goes away.
 */
public abstract class ControlWidgetBase extends Target {

    private String label = "";
    private double scaleFactor = 1.0;
    private boolean built;

    /** Ends the build: from here on the widget lays itself out. */
    public void finishBuild() {
        built = true;
        invalidateLayout();
    }

    public boolean isBuilt() {
        return built;
    }

    /** Lets go of the widget: it leaves its parent and drops its children and bindings. */
    public void release() {
        dispose();
    }

    public String getLabel() {
        return label;
    }

    protected void setLabel(String label) {
        this.label = label;
    }

    /** Marks the widget to be drawn anew. */
    public void requestRepaint() {
        repaint();
    }

    public long getWidthPx() {
        return getWidth();
    }

    public long getHeightPx() {
        return getHeight();
    }

    /** The size of a width and height given for the unscaled display. */
    protected Size sizeOf(long width, long height) {
        return new Size(scaled(width), scaled(height));
    }

    /** The size in whole pixels of a length given for the unscaled display. */
    public long scaled(long pixels) {
        return Math.round(pixels * scaleFactor);
    }

    public double getScaleFactor() {
        return scaleFactor;
    }

    public void setScaleFactor(double scaleFactor) {
        this.scaleFactor = scaleFactor;
        invalidateLayout();
    }

}
