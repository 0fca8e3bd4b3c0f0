package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

/**
 * The DeviceDelegate a device makes for itself: attached under the key of the device's display
 * settings, it stands for the device's place in its chain, keeps a cursor over the devices of that
 * chain (starting at the device) and tells its listeners when the cursor moves.
 */
public class ChainDeviceDelegate implements DeviceDelegate {
    private String key;
    private AbstractDevice device;
    private Res cursorItem;
    private PanelView panelView;
    private final List<EventHandler> listeners = new ArrayList<>();

    @Override
    public void attach(final String key, final AbstractDevice device) {
        this.key = key;
        this.device = device;
        this.cursorItem = device;
    }

    /** The key of the display settings the delegate is attached under. */
    public String getKey() {
        return this.key;
    }

    /** The devices of the chain the device lies in, in chain order; the device alone outside a chain. */
    private List getItems() {
        if (this.device == null) {
            return Collections.emptyList();
        }
        final ModelObject parent = this.device.getParent();
        return parent == null ? Collections.singletonList(this.device) : parent.getChildren(null);
    }

    /** The device's position in its chain, counted from 0. */
    @Override
    public IndexValue getResource() {
        return this.device == null ? null : new IndexValue(getItems().indexOf(this.device));
    }

    @Override
    public PanelView getPanelView() {
        return this.panelView;
    }

    /** The panel the device is shown in. */
    public void setPanelView(final PanelView panelView) {
        this.panelView = panelView;
    }

    /** The closest group that holds the device. */
    @Override
    public Result asGroup() {
        return this.device == null ? null : (Result) this.device.getAncestor(Result.class);
    }

    /** The first device of the chain. */
    @Override
    public Res getPrimaryResult() {
        final List items = getItems();
        return items.isEmpty() ? null : (Res) items.get(0);
    }

    /** The last device of the chain. */
    @Override
    public Res getSecondaryResult() {
        final List items = getItems();
        return items.isEmpty() ? null : (Res) items.get(items.size() - 1);
    }

    /** The plug-in slot the input is or lies in. */
    @Override
    public PluginSlot resolve(final Res input) {
        return input == null ? null : (PluginSlot) input.getAdapter(PluginSlot.class);
    }

    /** Attached to a device whose construction has ended and that was not deleted. */
    @Override
    public boolean isReady() {
        return this.device != null && this.device.isRegistered();
    }

    @Override
    public boolean isActive() {
        return this.device != null && this.device.isActivated();
    }

    @Override
    public boolean isEnabled() {
        return this.device != null && this.device.canModify();
    }

    @Override
    public boolean isLocked() {
        return this.device != null && this.device.isFrozen();
    }

    /** Whether the device is placed in a chain. */
    @Override
    public boolean isVisible() {
        return this.device != null && this.device.getParent() != null;
    }

    @Override
    public Res getCursorItem() {
        return this.cursorItem;
    }

    @Override
    public Res getNext() {
        final List items = getItems();
        final int index = items.indexOf(this.cursorItem);
        return index < 0 || index + 1 >= items.size() ? null : (Res) items.get(index + 1);
    }

    @Override
    public Res getPrevious() {
        final List items = getItems();
        final int index = items.indexOf(this.cursorItem);
        return index <= 0 ? null : (Res) items.get(index - 1);
    }

    @Override
    public void selectItem(final Res item) {
        final Res old = this.cursorItem;
        this.cursorItem = item;
        final ValueChangeArgs args = new ValueChangeArgs(this, old, item);
        for (final EventHandler listener : new ArrayList<>(this.listeners)) {
            listener.eventOccurred(args);
        }
    }

    @Override
    public void addListener(final EventHandler listener) {
        this.listeners.add(listener);
    }

    @Override
    public void removeListener(final EventHandler listener) {
        this.listeners.remove(listener);
    }

    /** The device the delegate stands for. */
    @Override
    public Res asResource() {
        return this.device;
    }
}
