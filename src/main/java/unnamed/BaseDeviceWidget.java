package unnamed;

import com.drarovan.flt.document.core.master.device.Device2;

/**
 * Base of the device widgets: a widget whose kind is a {@link BaseDeviceWidgetType}.
 */
public abstract class BaseDeviceWidget extends BooleanTarget {

    /** The device this widget shows. */
    protected Device2 sourceDevice;

    /** Whether the widget follows its device: between onActivate and onDeactivate. */
    private boolean activeState;

    /** Whether the widget is shown highlighted: at full opacity while enabled. */
    private boolean highlighted;

    /** Whether the widget is marked among its device's widgets. */
    private boolean marked;

    /** Whether a marked widget draws an outline around itself. */
    private boolean outlineShown;

    public boolean isHighlighted() {
        return this.highlighted;
    }

    /** Shows the widget highlighted or not; its opacity follows. */
    public void setHighlighted(final boolean highlighted) {
        this.highlighted = highlighted;
        updateOpacity();
    }

    public boolean isMarked() {
        return this.marked;
    }

    public void setMarked(final boolean marked) {
        this.marked = marked;
        repaint();
    }

    public boolean isOutlineShown() {
        return this.outlineShown;
    }

    public void setOutlineShown(final boolean outlineShown) {
        this.outlineShown = outlineShown;
        repaint();
    }

    /** Sets the device this widget shows. */
    protected void setSourceDevice(final Device2 device) {
        this.sourceDevice = device;
    }

    /** The device this widget shows. */
    public Device2 getDeviceModel() {
        return this.sourceDevice;
    }

    /** The palette the widget is drawn in: its device's. */
    public com.drarovan.flt.widget.theme.Palette getPalette() {
        return this.sourceDevice.getPalette();
    }

    /** The kind of this device widget. */
    public abstract BaseDeviceWidgetType getDescriptorType();

    /** A copy of this device widget. */
    public abstract BaseDeviceWidget asBaseDevice();

    /** Lays the widget's parts out again after its look changed. */
    protected abstract void refreshLayout();

    /** Sets the widget's opacity from its enabled and highlighted state. */
    protected abstract void updateOpacity();

    /** Whether the point hits the widget: it lies within its bounds. */
    protected boolean hitTest(final double x, final double y, final DragPoint dragPoint) {
        return x >= 0 && y >= 0 && x < getWidth() && y < getHeight();
    }

    /** A press on the widget selects its device. */
    protected void onPress(final ActionEvent event) {
        this.sourceDevice.setSelected(true);
    }

    /** The item the widget adds to its context menu at the point. */
    protected abstract ConsumerBoundAction createMenuItem(double x, double y, DragPoint point, MenuContext context);

    /** The widget starts following its device. */
    protected void onActivate() {
        this.activeState = true;
    }

    /** The widget stops following its device. */
    protected void onDeactivate() {
        this.activeState = false;
    }
}
