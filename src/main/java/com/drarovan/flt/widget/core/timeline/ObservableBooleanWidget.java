/*
 * An abstract note timeline widget that holds one boolean selected value and tells listeners when
 * it changes. Listeners are kept in a static map from each widget to its ListenerList. An entry is
 * created on the first addListener and dropped when its last listener leaves or when the widget is
 * disposed. applyValue stores the new value, calls the onValueChanged hook, then fires the change
 * with a fresh binding. Type accessors return the ObservableBooleanWidgetType singleton, and
 * conversions return asView's duplicate. Mouse interactions are left to subclasses, apart from a
 * bridge from LongRectangle areas to PixelBounds.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.ValueBinding;

import java.util.HashMap;

import unnamed.Component;
import unnamed.AbstractSpec;
import unnamed.Assertions;
import unnamed.BaseItem;
import unnamed.BaseItemType;
import unnamed.BooleanValueSource;
import unnamed.CellWidgetBase;
import unnamed.ItemAccess;
import unnamed.ItemDescriptor;
import unnamed.ItemFactory;
import unnamed.ItemLink;
import unnamed.ListenerList;
import unnamed.ParameterValue;
import unnamed.Target;
import unnamed.Widget;
import unnamed.WidgetSpec;
import unnamed.WidgetType;
import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.LongRectangle;
import com.drarovan.base.geom.PixelBounds;
import com.drarovan.graphics.GraphicsContext;
import unnamed.ActionBase2;
import unnamed.ClickModifiers;
import unnamed.ConsumerBoundAction;
import unnamed.DragInteraction;
import unnamed.DragPoint;
import unnamed.MouseButton;
import unnamed.MouseInteraction;

public abstract class ObservableBooleanWidget extends AbstractNoteTimelineWidget implements BooleanValueSource, PanelWidget, Component {
    // Listener lists per instance, created on first registration
    private static HashMap listeners;
    protected boolean selected = false;

    protected ObservableBooleanWidget() {
    }

    protected final void initHook() {
    }

    @Override
    public void onDispose() {
        assert Assertions.check(!this.isDisposed());

        if (listeners != null) {
            // Dropping the entry stops the static map from keeping a disposed widget and its
            // listeners reachable.
            listeners.remove(this);
        }
        super.onDispose();
    }

    public NoteLaneWidget asView() {
        // Each call duplicates this through a fresh DuplicationSession.
        return (NoteLaneWidget) new DuplicationSession().duplicate((NoteLaneWidget) this);
    }

    public ObservableBooleanWidgetType getType() {
        return ObservableBooleanWidgetType.INSTANCE;
    }

    public ValueBinding createBinding() {
        assert isOnModelThread();

        // A new binding to the type's value field is made on every call.
        return new ValueBinding(this, this.getType().getValueField());
    }

    public boolean isSelected() {
        assert isOnModelThread();
        return selected;
    }

    public void setSelected(boolean value) {
        assert isOnModelThread();
        applyValue(value);
    }

    protected void applyValue(boolean value) {
        assert isOnModelThread();
        // Setting the current value again does nothing: no hook runs and no event fires.
        if (value != selected) {
            boolean oldValue = this.selected;
            this.selected = value;
            // The hook runs first, sees the new field value and receives the old one; only then
            // are listeners told.
            onValueChanged(oldValue);
            if (listeners != null) {
                ListenerList listenerList = (ListenerList) listeners.get(this);
                if (listenerList != null) {
                    // Listeners get a fresh binding together with the new and old values.
                    listenerList.fireValueChanged(this.createBinding(), value, oldValue);
                }
            }
        }
    }

    protected void onValueChanged(boolean oldValue) {
        assert isOnModelThread();
    }

    public void addListener(ParameterValue listener) {
        assert Assertions.check(listener != null);
        assert isOnModelThread();
        assert Assertions.check(!this.isDisposed());

        if (listeners == null) {
            // The map is created on the first registration by any instance.
            listeners = new HashMap();
        }

        ListenerList listenerList = (ListenerList) listeners.get(this);
        if (listenerList == null) {
            listenerList = new ListenerList();
            listeners.put(this, listenerList);
        }

        listenerList.addListener(listener);
    }

    public void removeListener(ParameterValue listener) {
        assert isOnModelThread();
        // The assertion expects an earlier addListener; with assertions off, a call before any add
        // does nothing.
        assert Assertions.check(listeners != null);
        if (listeners != null) {
            ListenerList listenerList = (ListenerList) listeners.get(this);
            if (listenerList != null) {
                listenerList.removeListener(listener);
                if (listenerList.getListenerCount() == 0) {
                    // An empty list is removed, so the map holds only widgets that still have
                    // listeners.
                    listeners.remove(this);
                }
            }
        }
    }

    @Override
    public void validate() throws InvariantFailedException {
        super.validate();
    }

    @Override
    public ItemDescriptor getItemDescriptor() {
        return this.getType();
    }

    @Override
    public Res toRes() {
        return this.asView();
    }

    @Override
    public NoteTimelineWidgetType getNoteTimelineWidgetType() {
        return this.getType();
    }

    @Override
    public AbstractNoteTimelineWidget toAbstractNoteTimelineWidget() {
        return this.asView();
    }

    @Override
    public TimelineWidgetType getTimelineWidgetType() {
        return this.getType();
    }

    @Override
    public TimelineWidget toTimelineWidget() {
        return this.asView();
    }

    @Override
    public PanelWidgetType getPanelWidgetType() {
        return this.getType();
    }

    @Override
    public PanelWidget toPanelWidget() {
        return this.asView();
    }

    @Override
    public WidgetType getMeta() {
        return this.getType();
    }

    @Override
    public Widget toWidget() {
        return this.asView();
    }

    @Override
    public ComponentType getSource() {
        return this.getType();
    }

    @Override
    public Component toComponent() {
        return this.asView();
    }

    @Override
    public BaseItemType getOwner() {
        return this.getType();
    }

    @Override
    public BaseItem toBaseItem() {
        return this.asView();
    }

    @Override
    public CellWidgetBase getState() {
        return this.getType();
    }

    @Override
    public ItemAccess toItemAccess() {
        return this.asView();
    }

    @Override
    public WidgetSpec getParams() {
        return this.getType();
    }

    @Override
    public Target toTarget() {
        return this.asView();
    }

    @Override
    public AbstractSpec getFlags() {
        return this.getType();
    }

    @Override
    public ItemLink toItemLink() {
        return this.asView();
    }

    @Override
    public ModelObject toModelObject() {
        return this.asView();
    }

    @Override
    public ItemFactory getFlagsFactory() {
        return this.getType();
    }

    @Override
    public Object clone() {
        return this.asView();
    }

    protected abstract boolean isPointerEnabled(final DragPoint dragPoint);

    public abstract DragInteraction createDragInteraction(final double xStart, final double yStart, final DragPoint dragPoint, final DoubleRectangle selectRegion, final int relSlot);

    protected abstract MouseInteraction createNoteInteractionFallback(final MouseButton button, final DoublePoint mousePoint, final DragPoint dragPoint, final double width, final double height, final GraphicsContext t, final PixelBounds contentSize);

    protected abstract ConsumerBoundAction createSelectAction(final double width, final double height, final DragPoint dragPoint, final ClickModifiers submode);

    /** The default interaction over an area in whole pixels: the lane's form over the same bounds. */
    @Override
    protected ActionBase2 createDefaultInteraction(final MouseButton button, final DoublePoint mousePoint, final DragPoint dragPoint, final double width, final double height, final GraphicsContext t, final LongRectangle area) {
        // Each coordinate is narrowed to an int, so values outside the int range wrap. The result
        // of the abstract overload is cast to ActionBase2 and fails if it is not one.
        return (ActionBase2) createDefaultInteraction(button, mousePoint, dragPoint, width, height, t,
            new PixelBounds((int) area.getX(), (int) area.getY(), (int) area.getWidth(), (int) area.getHeight()));
    }

    protected abstract MouseInteraction createDefaultInteraction(final MouseButton button, final DoublePoint mousePoint, final DragPoint dragPoint, final double width, final double height, final GraphicsContext t, final PixelBounds contentSize);
}
