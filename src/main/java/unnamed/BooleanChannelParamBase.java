/*
 * Holds an enabled flag for a channel strip and reports its changes. Listeners for every instance
 * sit in one static map, keyed by instance. setEnabled and the property system both go through
 * updateEnabled, which compares the new value with the stored one, runs the onEnabledChanged hook
 * and then notifies this instance's listeners with a fresh BooleanValueParameter handle. dispose
 * drops the instance's listener entry before the superclass disposes it. Every type accessor
 * returns the ChannelStripType singleton, and every copy route goes through duplicate(). The bind
 * helpers let subclasses tie widget properties to boolean values.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;

import java.util.HashMap;

public abstract class BooleanChannelParamBase extends WidgetObject implements ChannelStripModel {

    /**
     * Shared by all instances of this class. It is created on the first addChangeListener call, so
     * it may be null. An entry is removed when its list empties or its owner is disposed.
     */
    private static HashMap listenersByOwner;
    /**
     * Starts as true (see the constructor). Subclasses may read it directly.
     */
    protected boolean enabled;
    /**
     * Read once at class load. Every guard tests it first, so the checks cost only a field read
     * when assertions are off.
     */
    static final boolean assertionsDisabled = !BooleanChannelParamBase.class.desiredAssertionStatus();

    protected BooleanChannelParamBase() {
        enabled = true;
    }

    /**
     * Does nothing here. ChannelStripView.initialize calls it after attachResources and before
     * building content.
     */
    protected final void markInitialized() {
    }

    /** The supplier the strip was built from, as attachResources stores it. */
    protected ResourceSupplier resources;

    /** Keeps the supplier the strip's content is built from. */
    protected void attachResources(final ResourceSupplier resources) {
        this.resources = resources;
    }

    /** The UI context the strip's widgets take their fonts and actions from. */
    public UiContext getUiContext() {
        return UiContext.get();
    }

    /** The frames and decorations the strip's panels are drawn with: a panel's default frame is the size the strip asks for. */
    public ChannelStripDecorations getDecorations() {
        // Builds a new decorations object on every call, with the default frame sized by
        // computeFrame().
        return new ChannelStripDecorations(new ChannelStripFrames(computeFrame()));
    }

    /** The condition of the document the strip is built for, as its context gives it. */
    protected BooleanSource createDocumentCondition(final com.drarovan.flt.document.core.iface.DocumentContext context) {
        return context.getDocumentCondition();
    }

    /** Makes the widget property (a KeyHandle) follow the boolean source: its value now and each change. */
    public void bind(Object value, BooleanSource booleanSource) {
        // The cast throws ClassCastException unless value is a KeyHandle. The property gets the
        // current value first, so it is correct before any change arrives. The listener then reads
        // the source again on each event instead of using the event's payload.
        final KeyHandle property = (KeyHandle) value;
        property.setValue(booleanSource.getBooleanValue());
        booleanSource.addValueListener(event -> property.setValue(booleanSource.getBooleanValue()));
    }

    /** Makes the widget property follow the boolean parameter (a channel's solo state): its boolean value. */
    public void bind(final KeyHandle property, final BooleanParameter parameter) {
        // Passes the boolean value read at this call, not the parameter, to Target.bind.
        Target.bind(property, parameter.getBooleanValue());
    }

    @Override
    public void dispose() {
        // Calling dispose twice trips this assertion when assertions are enabled.
        if (!assertionsDisabled && !Assertions.check(!isDisposed()))
            throw new AssertionError();
        // The null check is needed because the map exists only after some instance has added a
        // listener.
        if (listenersByOwner != null)
            listenersByOwner.remove(this);
        super.dispose();
    }

    public ChannelStripView duplicate() {
        // Each call starts a new DuplicationSession. The cast requires the runtime object to be a
        // ChannelStripView.
        return (ChannelStripView)(new DuplicationSession()).duplicate((ChannelStripView)this);
    }

    public ChannelStripType getSectionType() {
        return ChannelStripType.INSTANCE;
    }

    /**
     * Returns a new handle on every call. It ties this object to the type's enabled setting and is
     * both passed to listeners and bound to widgets.
     */
    public BooleanValueParameter createHandle() {

        if (!assertionsDisabled && !isAccessAllowed())
            throw new AssertionError();
        else
            return new BooleanValueParameter(this,
                    getSectionType().getEnabledSetting());
    }

    public boolean isEnabled() {
        if (!assertionsDisabled && !isAccessAllowed())
            throw new AssertionError();
        else
            return enabled;
    }

    /**
     * Takes the same change-only path as the property system's apply call, so both routes fire the
     * same events.
     */
    public void setEnabled(boolean value) {
        if (!assertionsDisabled && !isAccessAllowed())
            throw new AssertionError();
        else
            updateEnabled(value);
    }

    protected void updateEnabled(boolean value) {
        if (!assertionsDisabled && !isAccessAllowed())
            throw new AssertionError();
        // Equal values do nothing, so listeners hear only real changes. Example: with enabled
        // true, setEnabled(true) returns at once, while setEnabled(false) stores false, calls the
        // hook with true and fires (handle, false, true).
        if (value != enabled) {
            boolean old = enabled;
            enabled = value;
            // The hook runs before the listeners. It sees the new field value plus the old value
            // it is passed.
            onEnabledChanged(old);
            if (listenersByOwner != null) {
                ListenerList list = (ListenerList) listenersByOwner.get(this);
                if (list != null)
                    list.fireValueChanged(createHandle(), value, old);
            }
        }
    }

    /**
     * The default hook only checks access. Subclasses override it for side effects of a change.
     */
    protected void onEnabledChanged(boolean oldValue) {
        if (!assertionsDisabled) {
            if (!isAccessAllowed())
                throw new AssertionError();
        }
    }

    public void addChangeListener(ParameterValue l) {
        if (!assertionsDisabled) {
            if (!Assertions.check(l != null))
                throw new AssertionError();
            if (!isAccessAllowed())
                throw new AssertionError();
            if (!Assertions.check(!isDisposed()))
                throw new AssertionError();
        }
        // The map and this instance's list are created lazily, so objects that never get a
        // listener cost no map entry.
        if (listenersByOwner == null)
            listenersByOwner = new HashMap();
        ListenerList list = (ListenerList) listenersByOwner.get(this);
        if (list == null) {
            list = new ListenerList();
            listenersByOwner.put(this, list);
        }
        list.addListener(l);
    }

    public void removeChangeListener(ParameterValue l) {
        if (!assertionsDisabled) {
            if (!isAccessAllowed())
                throw new AssertionError();
            // Removing before any listener was ever added trips this assertion when assertions are
            // on. With assertions off, the call does nothing.
            if (!Assertions.check(listenersByOwner != null))
                throw new AssertionError();
        }
        if (listenersByOwner != null) {
            ListenerList list = (ListenerList) listenersByOwner.get(this);
            if (list != null) {
                list.removeListener(l);
                // Drops an emptied list, so the map holds only instances that still have
                // listeners.
                if (list.getListenerCount() == 0)
                    listenersByOwner.remove(this);
            }
        }
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
    }

    /**
     * Like the other descriptor-style getters below, this returns the ChannelStripType singleton.
     * Each duplicate* override returns duplicate(), so all copy paths share one implementation.
     */
    @Override
    public ItemDescriptor getItemDescriptor() {
        return getSectionType();
    }

    @Override
    public com.drarovan.ramona.core.Res duplicateRes() {
        return duplicate();
    }

    @Override
    public WidgetType getWidgetType() {
        return getSectionType();
    }

    @Override
    public WidgetObject duplicateWidget() {
        return duplicate();
    }

    @Override
    public ViewPanelFactoryType getViewPanelFactoryType() {
        return getSectionType();
    }

    @Override
    public ViewPanelFactory duplicateViewPanelFactory() {
        return duplicate();
    }

    @Override
    public BaseItemType getBaseItemType() {
        return getSectionType();
    }

    @Override
    public BaseItem duplicateBaseItem() {
        return duplicate();
    }

    @Override
    public CellWidgetBase getCellWidgetBase() {
        return getSectionType();
    }

    @Override
    public ItemAccess duplicateItemAccess() {
        return duplicate();
    }

    @Override
    public WidgetSpec getWidgetSpec() {
        return getSectionType();
    }

    @Override
    public Target duplicateTarget() {
        return duplicate();
    }

    @Override
    public AbstractSpec getAbstractSpec() {
        return getSectionType();
    }

    @Override
    public ItemLink duplicateItemLink() {
        return duplicate();
    }

    @Override
    public com.drarovan.ramona.core.ModelObject duplicateModelObject() {
        return duplicate();
    }

    @Override
    public ItemFactory getItemFactory() {
        return getSectionType();
    }

    @Override
    public Object clone() {
        // Returns duplicate() instead of calling Object.clone, so no CloneNotSupportedException
        // can arise and copying goes through a DuplicationSession.
        return duplicate();
    }
}
