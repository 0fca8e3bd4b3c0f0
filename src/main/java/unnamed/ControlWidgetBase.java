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
    private ControlEnvironment environment;
    private final ControlBehavior behavior = new ControlBehavior();

    /** Starts the control's own state afresh, before its build: not built, no label, unscaled. */
    protected void initState() {
        built = false;
        label = "";
        scaleFactor = 1.0;
    }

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

    /** The window the control is shown in, whose fonts and display it is drawn with; null outside any window. */
    protected ChangeEvent getEvent() {
        return getWindow();
    }

    /** What the control is drawn with (knob style, panel theme, knob size), as last set. */
    public ControlEnvironment getEnvironment() {
        return environment;
    }

    public void setEnvironment(final ControlEnvironment environment) {
        this.environment = environment;
        repaint();
    }

    /** How the control behaves: the flags its knob images are made with. */
    public ControlBehavior getBehavior() {
        return behavior;
    }

    /** The theme the control is drawn with: the application's. */
    protected com.drarovan.flt.widget.theme.Theme getStyleSheet() {
        return com.drarovan.flt.app.Application.getInstance().getTheme();
    }

    /** Has the widget's binding follow the key value (a menu key the control shows its menu by), as bind does. */
    protected static void bindKey(final com.drarovan.ramona.core.AbstractBinding binding, final KeyHandle key) {
        bind((KeyHandle) binding, key);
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

    /** The density of the display the widget is drawn for: its scale factor. */
    public double getDensity() {
        return scaleFactor;
    }

    public void setScaleFactor(double scaleFactor) {
        this.scaleFactor = scaleFactor;
        invalidateLayout();
    }

}
