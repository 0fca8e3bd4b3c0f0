/*
 * Mouse-handling base for a device chain view that keeps its style in step with its state and
 * offers device-chain actions. The theme is refreshed on attach, enable and visibility changes: it
 * picks the highlighted, active or inactive device style and pushes that style's background to the
 * theme listener. Device or parameter clipboard content resolves to a DeviceChainDropTarget. Drag
 * and tooltip actions open the device chain through the nearest ParentSurface ancestor, and fall
 * back to the superclass when there is none.
 */
package unnamed;

import java.util.function.Consumer;

public abstract class DeviceChainMouseBase extends MouseWidgetBase implements DeviceChainMouseTarget {
    protected DeviceChainMouseBase() {
        super();
    }

    /**
     * Sets the container before refreshContent so the refresh sees the new container; being final,
     * subclasses cannot reorder these two steps.
     */
    protected final void setupLayout(com.drarovan.flt.document.core.iface.Container c) {
        super.setContainer(c);
        refreshContent();
    }

    @Override
    public void onAttach() {
        super.onAttach();
        updateTheme();
    }

    public void activateDeviceChain() {
        getDeviceChainModel().activate();
    }

    public abstract DeviceChainModel getDeviceChainModel();

    @Override
    public DropTarget resolveHit(double x, double y, Clipboard clipboard) {
        // For device or parameter content the pointer position is ignored and the target is the
        // current insert position; any other content gets the superclass hit test.
        if (clipboard.hasData(com.drarovan.flt.document.core.iface.clipboard.device.DeviceClipboardContent.class)
                || clipboard.hasData(com.drarovan.flt.document.core.iface.clipboard.parameter.ParameterClipboardContent.class)) {
            return new DeviceChainDropTarget(this, getInsertPosition());
        } else {
            return super.resolveHit(x, y, clipboard);
        }
    }

    @Override
    protected ClickAction getDeviceChainDrag(double x, double y, DragPoint clickPosition) {
        ParentSurface surface = findAncestor(ParentSurface.class);
        if (surface != null) {
            // Returns a method reference, so the chain is shown only when the action runs, not
            // during this lookup.
            return surface::showDeviceChain;
        }
        return super.getDeviceChainDrag(x, y, clickPosition);
    }

    private void updateTheme() {
        applyTheme(getWidgetTheme());
    }

    protected PaintedWidget getThemeListener() {
        return this;
    }

    /**
     * Active and highlighted gives the highlighted style, active alone gives the active style, and
     * inactive gives the inactive style whatever the highlight state.
     */
    public com.drarovan.flt.widget.theme.WidgetStyle getWidgetTheme() {
        com.drarovan.flt.widget.theme.Theme d = getTheme();
        if (isActive()) {
            if (isHighlighted()) {
                return d.getDeviceStyles()
                        .getHighlightedStyle();
            }
            return d.getDeviceStyles()
                    .getActiveStyle();
        } else {
            return d.getDeviceStyles()
                    .getInactiveStyle();
        }
    }

    protected void applyTheme(com.drarovan.flt.widget.theme.WidgetStyle theme) {
        PaintedWidget listener = getThemeListener();
        if (listener != null) {
            listener.setBackgroundColor((ColorValue) theme.getBackground());
        }
    }

    @Override
    protected ConsumerBoundAction createDeviceChainTooltip(double x, double y,
                                                           DragPoint clickPosition,
                                                           DragDetails dragInfo) {
        ParentSurface parentSurface = findAncestor(ParentSurface.class);
        // Without a ParentSurface ancestor, the superclass tooltip is used instead, as in getDeviceChainDrag.
        if (parentSurface == null) {
            return super.createDeviceChainTooltip(x, y, clickPosition, dragInfo);
        }

        return new ConsumerBoundAction(Strings.get("mouse" + "." + "show_device_chain" + ".desc"),
                (Consumer<ActionEvent>) e -> parentSurface.showDeviceChain());
    }

    @Override
    protected void onEnabledChanged(boolean enabled) {
        super.onEnabledChanged(enabled);
        updateTheme();
    }

    @Override
    protected void onSelectedChanged(boolean selected) {
        super.onSelectedChanged(selected);
    }

    @Override
    protected void refreshLayout(LayoutInfo info) {
        super.refreshLayout(info);
        updateLayout();
    }

    @Override
    protected void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        updateTheme();
    }
}
