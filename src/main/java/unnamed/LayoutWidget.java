package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.ArrayList;
import java.util.List;

public abstract class LayoutWidget extends BaseItem {
    /** The children added to the layout, in the order they were added. */
    private final List<Object> children = new ArrayList<>();
    private long preferredWidth;
    private float weight;
    private Object alignment;

    /** Sets the layout's properties to their first values: no children, no width, weight or alignment. */
    public void initProperties() {
        children.clear();
        preferredWidth = 0L;
        weight = 0f;
        alignment = null;
    }

    /** Adds the child at the end of the layout. */
    public void addChild(Object value) {
        children.add(value);
    }

    /** Adds the widget as a slot of the layout, shown or hidden as given. */
    public void addSlot(final Target widget, final boolean visible) {
        widget.setVisible(visible);
        addChild(widget);
    }

    /** Adds the widget as a slot of the layout. */
    public void addSlot(final Target widget) {
        addChild(widget);
    }

    /**
     * The nearest widget of the type around the layout's slots: the first one found above any of
     * its widget children, or null when none is.
     */
    public <T> T findRef(final Class<T> type) {
        for (final Object child : children) {
            if (child instanceof Target) {
                final Object found = ((Target) child).getParent(type);
                if (found != null) {
                    return type.cast(found);
                }
            }
        }
        return null;
    }

    public void setPreferredWidth(long value) {
        this.preferredWidth = value;
    }

    public void setWeight(float value) {
        this.weight = value;
    }

    public void setAlignment(Object value) {
        this.alignment = value;
    }

    /** Validates the layout: each child that is a layout widget validates itself. */
    public void validate() throws InvariantFailedException {
        for (final Object child : children) {
            if (child instanceof LayoutWidget) {
                ((LayoutWidget) child).validate();
            }
        }
    }

    public abstract ItemDescriptor getMetaInfo();

    public abstract Res getResource();

    public abstract LayoutWidgetDescriptor getPrototype();

    public abstract LayoutWidget toSnapshot();

    public abstract GroupLayoutDescriptor getFactory();

    public abstract GroupLayoutWidget asModel();

    public abstract TrackLayoutDescriptor getBuilder();

    public abstract TrackLayoutWidget createView();

    public abstract BaseItemType getTypeInfo();

    public abstract BaseItem asTemplate();

    public abstract CellWidgetBase getHandler();

    public abstract ItemAccess asDescriptor();

    public abstract WidgetSpec getOptions();

    public abstract Target asWidget();

    public abstract ItemLink asNode();

    public abstract ModelObject asResource();

    public abstract ItemFactory getRegistry();

    /** Whether the widget is attached; set by {@link #onAttach()}, cleared by {@link #onDetach()}. */
    private boolean attached;

    /** Whether the layout follows the last change: cleared by {@link #onChange}, set again by {@link #onSync()}. */
    private boolean synced;

    /** The widget is attached: its layout is current from now on. */
    public void onAttach() {
        attached = true;
        synced = true;
    }

    /** Whether the layout is in place: the widget is attached and synced with its last change. */
    public boolean getLayout() {
        return attached && synced;
    }

    /** The widget is detached: it has no layout until attached again. */
    public void onDetach() {
        attached = false;
    }

    /** A change reached the widget: its layout is out of date until the next sync. */
    protected void onChange(ChangeEvent changeEvent) {
        synced = false;
    }

    /** The widget synced with its changes: its layout is current again while it is attached. */
    protected void onSync() {
        synced = attached;
    }
}
