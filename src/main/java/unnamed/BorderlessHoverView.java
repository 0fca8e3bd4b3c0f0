/*
 * Shows a flat icon button and a content host for the owner's hosted device, and the button opens
 * or closes the device's plugin window. buildContent creates both widgets and binds the popup's
 * content slot to the plugin host's content value. bind shows the button and links its enabled and
 * selected states to a PluginHost, with toggle as its action; unbind removes the action and both
 * links. The static activeWindow names the view whose toggle is running.
 */
package unnamed;

import com.drarovan.flt.widget.core.timeline.WidgetContainer;

import com.drarovan.base.geom.Alignment;

public class BorderlessHoverView extends PanelView implements Toggleable {
    /**
     * Shared by all instances and non-null only while some view's toggle is changing the window
     * state, which is why toggle asserts that it is null on entry.
     */
    public static Target activeWindow = null;

    private IconButton hoverPanel;

    public static BorderlessHoverView create(ViewOwner owner) {
        BorderlessHoverView view = new BorderlessHoverView();
        view.init(owner);
        // init must run before finishInit; the assertion then expects the view to report itself
        // initialized.
        view.finishInit();
        assert AssertUtil.check(view.isInitialized());
        return view;
    }

    protected BorderlessHoverView() {
    }

    protected final void init(ViewOwner owner) {
        super.setup(owner);
        this.createContent();
    }

    @Override
    protected void buildContent(WidgetContainer root, ViewOwner owner) {
        // The owner's model must be a HostedDevice, or this cast fails.
        HostedDevice replacable = (HostedDevice) owner.getModel();
        assert AssertUtil.check(replacable != null);
        StyleEntry bw = getTheme().getButtonStyles().get("Borderless Hover");
        hoverPanel = IconButton.create();
        hoverPanel.setIcon("plugin_window.svg");
        hoverPanel.setStyle((ButtonStyle) bw);
        hoverPanel.setHorizontalAlignment(Alignment.CENTER);
        hoverPanel.setVerticalAlignment(Alignment.START);
        hoverPanel.setFlat(true);
        root.addChild(hoverPanel);

        final ContentHost popup = ContentHost.create();
        // Null content yields a null view and never reaches Views.createFor.
        popup.setContentFactory(content -> {
            final PluginContent pc = (PluginContent) content;
            return pc != null ? Views.createFor(pc) : null;
        });

        final PluginHost host = replacable.getPluginHost();
        if (host != null) {
            // With no plugin host the popup's slot is left unbound.
            this.bindSlot(popup.getContentSlot(), host.getContentValue());
        }
        root.addChild(popup);
    }

    @Override
    protected void onDetach() {
        super.onDetach();
    }

    /** The hosted device of the owner (see {@link #buildContent}). */
    private HostedDevice getHostedDevice() {
        return (HostedDevice) getViewOwner().getModel();
    }

    @Override
    public void toggle() {
        PluginHost host = this.getHostedDevice().getPluginHost();
        if (host == null) {
            return;
        }

        assert AssertUtil.check(activeWindow == null);
        // Set before the state flips so that anything run by setWindowOpen can see which view
        // asked for the change, and cleared right after.
        activeWindow = this;

        host.setWindowOpen(!host.isWindowOpen());

        activeWindow = null;
    }

    @Override
    protected void bind(Bindable replacable) {
        PluginHost host = (PluginHost) replacable;
        // With no plugin the button is hidden, and none of the bindings, the action or the tooltip
        // are set up.
        if (host.getPlugin() != null) {
            hoverPanel.setShown(true);
            this.bindSlot(hoverPanel.enabledProperty(), host.getEnabledValue());
            // The selected state follows the host's open value through an adapter scoped to this
            // view.
            this.bindSlot(hoverPanel.selectedProperty(), new ValueAdapter(host.getOpenValue(), this.getScope()));
            hoverPanel.setAction((Runnable) this::toggle);
            Tooltips.attach(hoverPanel, host.getTooltip());
        } else {
            hoverPanel.setShown(false);
        }
    }

    @Override
    public boolean isActive() {
        return hoverPanel.isShown() && hoverPanel.isSelected();
    }

    @Override
    public void activate() {
        // Clicks only when the button is visible and not yet selected, so calling activate on an
        // active view leaves it open.
        if (hoverPanel.isShown() && !hoverPanel.isSelected()) {
            hoverPanel.click();
        }
    }

    @Override
    protected void unbind(Bindable replacable) {
        // Removes bind's action and its two slot bindings; the tooltip and the shown flag stay as
        // they are.
        hoverPanel.setAction((Runnable) null);
        this.unbindSlot(hoverPanel.selectedProperty());
        this.unbindSlot(hoverPanel.enabledProperty());
    }
}
