/*
 * Device row widget for plugin devices that adds a plugin-window icon button, hidden at first, to
 * the row content. setupPlugin runs the base initialize, whose setContent call is routed into
 * setContainer here, so the stacking container exists before the button is added to it. The button
 * is shown once the plugin is loaded and any one of these holds: keepVisible is set, the pointer
 * is over the widget, or the plugin window is open. Hover events, binding and the listener's
 * state-change callback each recompute this.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.Device2;

public class PluginWidget extends PluginWidgetBase implements IPluginWidget {
    public static PluginWidget createPluginWidget(Device2 device, boolean keepVisible, boolean showIcon) {
        PluginWidget widget = new PluginWidget();
        widget.setupPlugin(device, keepVisible, showIcon);
        widget.completeInit();
        assert Checks.ensure(widget.isValid());
        return widget;
    }

    protected PluginWidget() {
        // Made once, so the same object is added in onBind and removed in onUnbind.
        this.listener = new PluginWidgetListener(this);
    }

    protected final void setupPlugin(Device2 device, boolean keepVisible, boolean showIcon) {
        super.initialize(device, keepVisible, showIcon);
        this.prepare();
        StyleEntry style = this.getTheme().getStyles().get("Borderless Backgroundless");
        this.outline = IconButton.create();
        this.outline.setIconFile("plugin_window.svg");
        this.outline.setIconScale(1.0F);
        this.outline.setVerticalAnchor(0.5F);
        this.outline.setVisible(false);
        this.outline.setWidth(new FixedSize(25L));
        this.outline.setHeight(new FixedSize(17L));
        this.outline.setStyle((ButtonStyle) style);
        // The outline button and keepVisible are set before the device handle is bound on the last
        // line, because onBind and updateBorderVisibility read both.
        this.keepVisible = keepVisible;
        this.container.add(this.outline);
        this.bind(this.createDeviceHandle(), device.getPluginHandle());
    }

    @Override
    protected void setContainer(Target content) {
        // Called from the base initialize through setContent. It wraps the content in a clipping
        // stack panel, so the outline button added later sits in the same stack.
        this.container = StackPanel.create();
        this.container.setClipping(true);
        this.container.setLayout(StackLayout.create());
        this.container.add(content);
        super.setContainer(this.container);
    }

    @Override
    protected void onBind(PluginInstance instance) {
        super.onBind(instance);
        // Binds the highlight, then registers the listener, then updates visibility right away for
        // the new instance's current state.
        this.bind(this.outline.highlightedProperty(), instance.getWindowVisibleParameter());
        instance.addListener(this.listener);
        this.updateBorderVisibility();
    }

    @Override
    protected void onUnbind(PluginInstance instance) {
        // Undoes onBind in reverse order before the base unbind.
        instance.removeListener(this.listener);
        this.unbind(this.outline.highlightedProperty());
        super.onUnbind(instance);
    }

    @Override
    protected void onMouseEnter(MouseEnterEvent event) {
        super.onMouseEnter(event);
        this.hovered = true;
        this.updateBorderVisibility();
    }

    @Override
    protected void onMouseExit(MouseExitEvent event) {
        super.onMouseExit(event);
        this.hovered = false;
        this.updateBorderVisibility();
    }

    private boolean shouldShowBorder() {
        // With no device, or one not yet loaded, the button stays hidden whatever keepVisible or
        // the hover state say.
        if (this.device != null && this.device.isLoaded()) {
            if (this.keepVisible) {
                return true;
            } else if (this.hovered) {
                return true;
            } else {
                return this.device.isWindowOpen();
            }
        } else {
            return false;
        }
    }

    void updateBorderVisibility() {
        this.outline.setVisible(this.shouldShowBorder());
    }

    @Override
    public boolean isFullyOpaque() {
        return true;
    }

    private StackPanel container;
    private IconButton outline;
    private boolean hovered;
    private boolean keepVisible;
    private ParameterValue listener;
}
