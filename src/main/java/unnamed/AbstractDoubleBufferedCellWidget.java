package unnamed;

import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.HashMap;

public abstract class AbstractDoubleBufferedCellWidget extends BaseItem implements DoubleBufferedCellProperties {
    public DoubleBufferedCellWidget copy() {
        return (DoubleBufferedCellWidget) new DuplicationSession().duplicate((DoubleBufferedCellWidget) this);
    }

    /**
     * Does nothing if the value is unchanged; otherwise the field is set before onEnabledChanged
     * runs, then listeners are told.
     */
    protected void setEnabledInternal(boolean enabled) {
        assert isDoubleBufferEnabledCheck();
        if (enabled != doubleBufferEnabled) {
            boolean oldEnabled = doubleBufferEnabled;
            doubleBufferEnabled = enabled;
            onEnabledChanged(oldEnabled);
            if (listeners != null) {
                ListenerList listenerList = (ListenerList) listeners.get(this);
                if (listenerList != null) {
                    listenerList.fireValueChanged(getPropertyHandle(), enabled, oldEnabled);
                }
            }
        }
    }

    /**
     * Sets what the buffers are made from: the surfaces of the window the widget is shown in.
     */
    protected void setBufferProvider(ChangeEvent provider) {
        bufferSource = provider;
    }

    protected ChangeEvent getBufferProvider() {
        return bufferSource;
    }

    /**
     * Drops what the buffers are made from; new buffers wait for the next provider.
     */
    protected void releaseBuffers() {
        bufferSource = null;
    }

    /**
     * Marks the area for redraw; a widget redraws whole, so the area only says which part changed.
     */
    protected void invalidateRegion(com.drarovan.base.geom.Rect rect) {
        invalidate();
    }

    /**
     * Marks the child widget for redraw, and with it the widgets it is inside; as in
     * {@link #invalidateRegion}, the area only says which part changed.
     */
    protected void invalidateRegionIn(Target widget, com.drarovan.base.geom.Rect rect) {
        widget.invalidate();
    }

    /**
     * Hook called after the flag changes; the argument is the previous value.
     */
    protected void onEnabledChanged(boolean oldEnabled) {
        assert isDoubleBufferEnabledCheck();
    }

    /**
     * The listener map is static and keyed by widget, created lazily; each widget gets its own
     * list.
     */
    public void addValueListener(ParameterValue parameterValue) {
        assert BaseWidgetRegistrar.verify(parameterValue != null);
        assert isDoubleBufferEnabledCheck();
        assert BaseWidgetRegistrar.verify(!isDisposed());
        if (listeners == null) {
            listeners = new HashMap<>();
        }
        ListenerList listerList = (ListenerList) listeners.get(this);
        if (listerList == null) {
            listerList = new ListenerList();
            listeners.put(this, listerList);
        }
        listerList.addListener(parameterValue);
    }

    /**
     * Removes the widget's entry once its last listener is gone so the static map does not keep
     * it.
     */
    public void removeValueListener(ParameterValue parameterValue) {
        assert isDoubleBufferEnabledCheck();
        assert BaseWidgetRegistrar.verify(listeners != null);
        if (listeners != null) {
            ListenerList listerList = (ListenerList) listeners.get(this);
            if (listerList != null) {
                listerList.removeListener(parameterValue);
                if (listerList.getListenerCount() == 0) {
                    listeners.remove(this);
                }
            }
        }
    }

    public DoubleBufferedCellWidgetType getType() {
        return DoubleBufferedCellWidgetType.INSTANCE;
    }

    /**
     * A new handle object is created on each call.
     */
    public BooleanValueParameter getPropertyHandle() {
        assert isDoubleBufferEnabledCheck();
        return new BooleanValueParameter(this, getType().getDoubleBufferEnabledProperty());
    }

    public boolean isDoubleBufferEnabled() {
        assert isDoubleBufferEnabledCheck();
        return doubleBufferEnabled;
    }

    public void setDoubleBufferEnabled(boolean doubleBufferEnabled) {
        assert isDoubleBufferEnabledCheck();
        setEnabledInternal(doubleBufferEnabled);
    }

    protected AbstractDoubleBufferedCellWidget() {
    }

    /** What the members assert before they run: the widget is used on the thread that made it (the UI thread). */
    public boolean isDoubleBufferEnabledCheck() {
        return isOnOwnerThread();
    }

    /**
     * The first step of a subclass's create method, before its own: the model object's first step.
     */
    protected final void initializeBaseItem() {
        super.initialize();
    }

    protected final void initializeBase() {
    }

    /**
     * Must remove this widget from the static listener map, or the map would keep it after
     * disposal.
     */
    @Override
    public void dispose() {
        assert BaseWidgetRegistrar.verify(!isDisposed());
        if (listeners != null) listeners.remove(this);
        super.dispose();
    }

    protected boolean doubleBufferEnabled = true;
    /**
     * Static and shared by all instances, keyed by widget.
     */
    private static java.util.HashMap listeners;

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
    }

    @Override
    public ResType getResType() {
        return getType();
    }

    @Override
    public Res copyRes() {
        return copy();
    }

    @Override
    public BaseItemType getBaseItemType() {
        return getType();
    }

    @Override
    public BaseItem copyBaseItem() {
        return copy();
    }

    @Override
    public WidgetBaseType getWidgetBaseType() {
        return getType();
    }

    @Override
    public BaseItem copyWidgetBase() {
        return copy();
    }

    @Override
    public TargetType getTargetType() {
        return getType();
    }

    @Override
    public Target copyTarget() {
        return copy();
    }

    /** Shows the widget as this cell's content. */
    @Override
    public void setTarget(final Target target) {
        setContent(target);
    }

    @Override
    public ComponentResType getComponentResType() {
        return getType();
    }

    @Override
    public ComponentRes copyComponentRes() {
        return copy();
    }

    @Override
    public ModelObject copyModelObject() {
        return copy();
    }

    @Override
    public ModelObjectType getModelObjectType() {
        return getType();
    }

    @Override
    public Object clone() {
        return copy();
    }

    private ChangeEvent bufferSource;
}
