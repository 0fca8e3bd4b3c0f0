/*
 * A compact device row widget of fixed height. The create factory builds a PluginWidget for a
 * PluginDevice and a plain instance otherwise. initialize assembles a row of a status icon button,
 * the device name label and an optional device icon, inside an overlay that dims while the device
 * is inactive. Presses on the left strip toggle or select the device. The context menu reveals the
 * device in its chain and defers the panel work to ShowInChainTask. Activation acquires and
 * deactivation releases the device's view tracker, so the two calls must stay paired.
 */
package unnamed;

import com.drarovan.base.geom.Alignment;

import com.drarovan.flt.document.core.master.device.Device2;

import com.drarovan.flt.document.core.iface.Container;
import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.graphics.GraphicsContext;

import java.util.function.Consumer;

public class MiniDeviceWidget extends DeviceWidgetBase implements IMiniDeviceWidget {
    /**
     * For a non-plugin device the order is initialize, then completeInit, then the validity
     * assertion; PluginWidget.createPluginWidget keeps the same order. Of the two flags,
     * initialize uses only showIcon, and keepVisible matters only to PluginWidget.
     */
    public static MiniDeviceWidget create(Device2 device, boolean keepVisible, boolean showIcon) {
        MiniDeviceWidget widget;
        if (device instanceof PluginDevice) {
            widget = PluginWidget.createPluginWidget(device, keepVisible, showIcon);
        } else {
            widget = new MiniDeviceWidget();
            widget.initialize(device, keepVisible, showIcon);
            widget.completeInit();
            assert Checks.expect(widget.isValid());
        }

        return widget;
    }

    protected MiniDeviceWidget() {
    }

    @Override
    protected void onPress(ActionEvent event) {
        // Presses on the icon strip at the left edge are handled here.
        if (event.getX() < scaled(17L)) {
            // Inside the strip, a press with the shortcut modifier toggles the active parameter. A
            // press on an already selected device toggles its panel visibility. Both return early.
            // Only the third case, selecting an unselected device and showing its panel, goes on
            // to super.onPress, as do all presses outside the strip.
            if (event.getModifiers().isShortcutDown()) {
                sourceDevice.getActiveParameter().toggle();
                return;
            }

            if (sourceDevice.isSelected()) {
                sourceDevice.getPanelState().getVisibleParameter().toggle();
                return;
            }

            sourceDevice.setSelected(true);
            sourceDevice.getPanelState().setVisible(true);
        }

        super.onPress(event);
    }

    @Override
    protected boolean hitTest(double x, double y, DragPoint point) {
        // Every point inside the widget counts as a hit.
        return true;
    }

    @Override
    protected ConsumerBoundAction createMenuItem(double x, double y, DragPoint point, MenuContext context) {
        return new ConsumerBoundAction(Strings.get("mouse.show_in_device_chain.desc"), (Consumer<ActionEvent>) (event) -> {
            // The kind, container and editor are looked up when the menu item runs, not when it is
            // built.
            Device2 device = sourceDevice;
            DeviceKind deviceKind = (DeviceKind) device.lookup(DeviceKind.class);
            Container container = (Container) device.lookup(Container.class);
            TimelineEditor editor = this.getDeviceChain();

            assert Checks.expect(editor != null);
            if (editor != null) {
                // No null check on the ancestor, so the widget must sit under a ParentSurface when
                // the action runs.
                ParentSurface parentSurface = this.findAncestor(ParentSurface.class);
                parentSurface.reveal();
                editor.getSession().getSelection().select(container);
                DeviceChainView chainView = parentSurface.getChainView();
                if (chainView != null) {
                    DeviceChainPanel deviceChain = chainView.findPanel(deviceKind);
                    if (deviceChain != null) {
                        // Selecting the device in the panel and scrolling it into view are posted
                        // with asyncExec. They therefore run after this handler returns, after the
                        // reveal and container selection above.
                        com.drarovan.flt.app.UiThread.get().asyncExec(new ShowInChainTask(this, deviceChain, device));
                    }

                }
            }
        });
    }

    protected TimelineEditor getDeviceChain() {
        // Can return null. The menu action asserts and then checks for that before using the
        // editor.
        return (TimelineEditor) this.getDeviceModel().lookup(TimelineEditor.class);
    }

    protected final void initialize(Device2 device, boolean keepVisible, boolean showIcon) {
        this.frameView = LabelView.create();
        this.frameView.setAlignment(TextAlignment.RIGHT);
        this.frameView.setVerticalAnchor(0.5F);
        this.frameView.setPadding(3);
        this.frameView.setFont((FontSpec) this.getTheme().getFonts().getSmall());
        // The label text is bound to the device's name key before the source device is set.
        // updateOpacity and refreshLayout run last, once the content exists.
        this.bind((com.drarovan.ramona.core.AbstractBinding) this.frameView.getTextTarget(), device.getNameKey());
        super.setSourceDevice(device);
        this.layoutChildren();
        RowLayout row = RowLayout.create();
        row.setSpacing(0.5F);
        SvgView icon = SvgView.fromFile("device_processing.svg");
        icon.setAlignment(com.drarovan.base.geom.Alignment.CENTER);
        BooleanTarget iconButton = BooleanTarget.wrap(icon, false, true);
        iconButton.setStyle(WidgetStyles.DEFAULT);
        // The icon colour switches between the palette's active and inactive colours through
        // ToggleColor, driven by the panel's visible parameter. Its path comes from the panel
        // state, the active parameter and the status.
        this.bind(icon.colorProperty(), new ToggleColor(this.getDeviceModel().getPanelState().getVisibleParameter(), this.getPalette().getActiveColor(), this.getPalette().getInactiveColor()));
        this.bind(icon.pathProperty(), DeviceStatusButton.createIconState(this.getDeviceModel().getPanelState(), this.getDeviceModel().getActiveParameter(), this.getDeviceModel().getStatus()));
        row.add(iconButton);
        row.add(this.frameView);
        row.addStretch();
        DeviceStateHolder state;
        // The extra icon is added only when the state holder is an IconStateHolder, showIcon is
        // true and the icon source is non-null. It comes after the stretch, so it sits at the far
        // end of the row.
        if ((state = device.getStateHolder()) instanceof IconStateHolder) {
            if (showIcon) {
                ParticleCriteria iconSource;
                if ((iconSource = ((IconStateHolder) state).getIconSource()) != null) {
                    ImageView image = ImageView.of(iconSource);
                    image.setAlignment(com.drarovan.base.geom.Alignment.CENTER);
                    row.add(BooleanPropertyHost.withPadding(image, 2));
                }
            }
        }

        row.setInsets(DefaultInsets.getInstance());
        // The fixed height is 17 units before scaling, the same value onPress scales for the width
        // of its icon strip.
        this.setHeight(new FixedSize(17L));
        OverlayContainer overlay = OverlayContainer.create(row, OverlayStyle.standard());
        // Bound to the inverted active parameter, so the overlay dims exactly when the device is
        // not active.
        this.bind(overlay.getDimTarget(), new InvertedBooleanParameter(device.getActiveParameter()));
        this.setContent(overlay);
        this.updateOpacity();
        this.refreshLayout();
    }

    @Override
    protected void paint(GraphicsContext context) {
        super.paint(context);
        if (this.isMarked() && this.isOutlineShown()) {
            ClipItemRef outlineColor = this.getPalette().getOutlineColor();
            double lineWidth = 1.0 * context.getScale();
            context.setLineWidth(lineWidth);
            // The outline is inset by half the line width on each side so the stroke stays inside
            // the bounds. For example, at scale 2 the line is 2 wide, starts at 1,1 and spans
            // width minus 2 by height minus 2.
            context.roundedRect(0.5 * lineWidth, 0.5 * lineWidth, this.getWidth() - lineWidth, this.getHeight() - lineWidth, this.scaled(2L));
            context.setColor(outlineColor.resolve(this));
            context.endLayer();
        }

    }

    @Override
    protected void refreshLayout() {
        this.setBackground((TrackItemRef) this.getPalette().getBackgroundFill());
        this.repaint();
    }

    @Override
    protected void updateOpacity() {
        // Label opacity is 0.3 when disabled, 1.0 when enabled and highlighted, and 0.8 when
        // enabled but not highlighted.
        this.frameView.setOpacity(this.isEnabled() ? (this.isHighlighted() ? 1.0F : 0.8F) : 0.3F);
    }

    @Override
    public void clearState() {
    }

    @Override
    protected void onActivate() {
        super.onActivate();
        // Each acquire here is matched by the release in onDeactivate.
        this.getDeviceModel().getViewTracker().acquire();
    }

    @Override
    protected void onDeactivate() {
        super.onDeactivate();
        this.getDeviceModel().getViewTracker().release();
    }

    private LabelView frameView;
}
