/*
 * Keeps four boolean flags (enabled, active, armed, soloed) on a resource element and tells
 * registered listeners when one of them changes. Each setter goes through its update method, which
 * ignores a value equal to the current one, stores the new value, calls an overridable hook with
 * the old value, and then fires to the host's ListenerList with a newly built
 * BooleanValueParameter. Listener lists live in four static maps shared by every host and keyed by
 * host; each map is created on the first add, and dispose removes the host's entries. The many
 * descriptor getters all return one shared singleton, and every copy method goes through copy(),
 * which duplicates the host in a new DuplicationSession.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

import java.util.HashMap;
import com.drarovan.ramona.core.ModelNode;

public abstract class AbstractBooleanParameterHost extends ResourceElement implements BooleanParameterHost, com.drarovan.ramona.core.Callback {
    /**
     * Starts with enabled, active and armed true and soloed false; no listener entry exists for a
     * host until one of the add methods is called.
     */
    protected AbstractBooleanParameterHost() {
        this.enabled = true;
        this.active = true;
        this.armed = true;
        this.soloed = false;
    }

    /**
     * Has an empty body, so calling it changes no state.
     */
    protected final void markInitialized() {
    }

    @Override
    public void dispose() {
        // Removes this host's list from each map before super.dispose, because the static maps
        // hold the host as a key and would otherwise keep a disposed host reachable. The null
        // checks are needed because a map exists only after its first add call.
        assert Assertions.check(!this.isDisposed());
        if (AbstractBooleanParameterHost.enabledListeners != null) {
            AbstractBooleanParameterHost.enabledListeners.remove(this);
        }
        if (AbstractBooleanParameterHost.activeListeners != null) {
            AbstractBooleanParameterHost.activeListeners.remove(this);
        }
        if (AbstractBooleanParameterHost.armedListeners != null) {
            AbstractBooleanParameterHost.armedListeners.remove(this);
        }
        if (AbstractBooleanParameterHost.soloedListeners != null) {
            AbstractBooleanParameterHost.soloedListeners.remove(this);
        }
        super.dispose();
    }

    /**
     * Each call opens its own DuplicationSession, so two calls give two independent duplicates;
     * the result is cast to SampleResource.
     */
    public SampleResource copy() {
        final com.drarovan.ramona.core.DuplicationSession duplicationSession = new com.drarovan.ramona.core.DuplicationSession();
        return (SampleResource) duplicationSession.duplicate(this);
    }

    /**
     * Returns the one shared instance; every descriptor-style getter below returns this same
     * object, so all hosts share it.
     */
    public SingleSampleResourceWidget getPlaceholderState() {
        return SingleSampleResourceWidget.INSTANCE;
    }

    /**
     * Casts the element's parent; a parent that is not a ResourceContainer throws
     * ClassCastException here and in getParent.
     */
    public ResourceContainer getParentTrack() {
        return (ResourceContainer) super.getParent();
    }

    /**
     * Builds a new parameter object on each call, pairing this host with the descriptor's
     * parameter for the flag; updateEnabled passes it as the source of change events.
     */
    public com.drarovan.ramona.core.BooleanValueParameter getEnabledParameter() {
        assert this.isAccessAllowed();
        return new com.drarovan.ramona.core.BooleanValueParameter(this, this.getPlaceholderState().getLoopRelevantParam());
    }

    public boolean getEnabled() {
        assert this.isAccessAllowed();
        return this.enabled;
    }

    public void setEnabled(final boolean b) {
        assert this.isAccessAllowed();
        this.updateEnabled(b);
    }

    /**
     * Returning early on an equal value means listeners never receive an event whose old and new
     * values match. The field is written before the hook and the listeners run, so both read the
     * new value through getEnabled.
     */
    protected void updateEnabled(final boolean enabled) {
        assert this.isAccessAllowed();
        if (enabled == this.enabled) {
            return;
        }
        final boolean enabled2 = this.enabled;
        this.enabled = enabled;
        // The hook receives the old value, not the new one.
        this.onEnabledChanged(enabled2);
        if (AbstractBooleanParameterHost.enabledListeners != null) {
            final ListenerList listenerList = (ListenerList) AbstractBooleanParameterHost.enabledListeners.get(this);
            if (listenerList != null) {
                // Arguments are new value then old value: with enabled true, setEnabled(false)
                // calls the hook with true and fires (parameter, false, true).
                listenerList.fireValueChanged(this.getEnabledParameter(), enabled, enabled2);
            }
        }
    }

    /**
     * Does nothing beyond the access check; subclasses override it to react after the field has
     * changed and before listeners are fired.
     */
    protected void onEnabledChanged(final boolean b) {
        assert this.isAccessAllowed();
    }

    /**
     * The listener must be non-null and the host must not be disposed. The map and this host's
     * list are created on demand, so a host that never gets a listener takes no map entry.
     */
    public void addEnabledListener(final ParameterValue parameterValue) {
        assert Assertions.check(parameterValue != null);
        assert this.isAccessAllowed();
        assert Assertions.check(!this.isDisposed());
        if (AbstractBooleanParameterHost.enabledListeners == null) {
            AbstractBooleanParameterHost.enabledListeners = new HashMap();
        }
        ListenerList g = (ListenerList) AbstractBooleanParameterHost.enabledListeners.get(this);
        if (g == null) {
            g = new ListenerList();
            AbstractBooleanParameterHost.enabledListeners.put(this, g);
        }
        g.addListener(parameterValue);
    }

    /**
     * Drops the host's entry once its last listener is gone, which keeps the static map from
     * growing with empty lists. With assertions off, removing from a host that has no list does
     * nothing.
     */
    public void removeEnabledListener(final ParameterValue parameterValue) {
        assert this.isAccessAllowed();
        assert Assertions.check(AbstractBooleanParameterHost.enabledListeners != null);
        if (AbstractBooleanParameterHost.enabledListeners != null) {
            final ListenerList listenerList = (ListenerList) AbstractBooleanParameterHost.enabledListeners.get(this);
            if (listenerList != null) {
                listenerList.removeListener(parameterValue);
                if (listenerList.getListenerCount() == 0) {
                    AbstractBooleanParameterHost.enabledListeners.remove(this);
                }
            }
        }
    }

    /**
     * Same as getEnabledParameter, but built from the descriptor's parameter for the active flag.
     */
    public com.drarovan.ramona.core.BooleanValueParameter getActiveParameter() {
        assert this.isAccessAllowed();
        return new com.drarovan.ramona.core.BooleanValueParameter(this, this.getPlaceholderState().getLoopCrossfadeParam());
    }

    public boolean getActive() {
        assert this.isAccessAllowed();
        return this.active;
    }

    public void setActive(final boolean b) {
        assert this.isAccessAllowed();
        this.updateActive(b);
    }

    /**
     * Same order as updateEnabled: skip equal values, write the field, call onActiveChanged with
     * the old value, then fire (parameter, new, old).
     */
    protected void updateActive(final boolean active) {
        assert this.isAccessAllowed();
        if (active == this.active) {
            return;
        }
        final boolean active2 = this.active;
        this.active = active;
        this.onActiveChanged(active2);
        if (AbstractBooleanParameterHost.activeListeners != null) {
            final ListenerList listenerList = (ListenerList) AbstractBooleanParameterHost.activeListeners.get(this);
            if (listenerList != null) {
                listenerList.fireValueChanged(this.getActiveParameter(), active, active2);
            }
        }
    }

    protected void onActiveChanged(final boolean b) {
        assert this.isAccessAllowed();
    }

    /**
     * Creates the map and the per-host list on demand, like addEnabledListener.
     */
    public void addActiveListener(final ParameterValue parameterValue) {
        assert Assertions.check(parameterValue != null);
        assert this.isAccessAllowed();
        assert Assertions.check(!this.isDisposed());
        if (AbstractBooleanParameterHost.activeListeners == null) {
            AbstractBooleanParameterHost.activeListeners = new HashMap();
        }
        ListenerList g = (ListenerList) AbstractBooleanParameterHost.activeListeners.get(this);
        if (g == null) {
            g = new ListenerList();
            AbstractBooleanParameterHost.activeListeners.put(this, g);
        }
        g.addListener(parameterValue);
    }

    /**
     * Removes the host's map entry once its list is empty.
     */
    public void removeActiveListener(final ParameterValue parameterValue) {
        assert this.isAccessAllowed();
        assert Assertions.check(AbstractBooleanParameterHost.activeListeners != null);
        if (AbstractBooleanParameterHost.activeListeners != null) {
            final ListenerList listenerList = (ListenerList) AbstractBooleanParameterHost.activeListeners.get(this);
            if (listenerList != null) {
                listenerList.removeListener(parameterValue);
                if (listenerList.getListenerCount() == 0) {
                    AbstractBooleanParameterHost.activeListeners.remove(this);
                }
            }
        }
    }

    public com.drarovan.ramona.core.BooleanValueParameter getArmedParameter() {
        assert this.isAccessAllowed();
        return new com.drarovan.ramona.core.BooleanValueParameter(this, this.getPlaceholderState().getFrozenParam());
    }

    public boolean getArmed() {
        assert this.isAccessAllowed();
        return this.armed;
    }

    public void setArmed(final boolean b) {
        assert this.isAccessAllowed();
        this.updateArmed(b);
    }

    /**
     * Same order as updateEnabled: skip equal values, write the field, call the hook with the old
     * value, then fire to the armed listeners.
     */
    protected void updateArmed(final boolean armed) {
        assert this.isAccessAllowed();
        if (armed == this.armed) {
            return;
        }
        final boolean armed2 = this.armed;
        this.armed = armed;
        this.onArmedChanged(armed2);
        if (AbstractBooleanParameterHost.armedListeners != null) {
            final ListenerList listenerList = (ListenerList) AbstractBooleanParameterHost.armedListeners.get(this);
            if (listenerList != null) {
                listenerList.fireValueChanged(this.getArmedParameter(), armed, armed2);
            }
        }
    }

    protected void onArmedChanged(final boolean b) {
        assert this.isAccessAllowed();
    }

    /**
     * Creates the map and the per-host list on demand.
     */
    public void addArmedListener(final ParameterValue parameterValue) {
        assert Assertions.check(parameterValue != null);
        assert this.isAccessAllowed();
        assert Assertions.check(!this.isDisposed());
        if (AbstractBooleanParameterHost.armedListeners == null) {
            AbstractBooleanParameterHost.armedListeners = new HashMap();
        }
        ListenerList g = (ListenerList) AbstractBooleanParameterHost.armedListeners.get(this);
        if (g == null) {
            g = new ListenerList();
            AbstractBooleanParameterHost.armedListeners.put(this, g);
        }
        g.addListener(parameterValue);
    }

    /**
     * Removes the host's map entry once its last listener is removed.
     */
    public void removeArmedListener(final ParameterValue parameterValue) {
        assert this.isAccessAllowed();
        assert Assertions.check(AbstractBooleanParameterHost.armedListeners != null);
        if (AbstractBooleanParameterHost.armedListeners != null) {
            final ListenerList listenerList = (ListenerList) AbstractBooleanParameterHost.armedListeners.get(this);
            if (listenerList != null) {
                listenerList.removeListener(parameterValue);
                if (listenerList.getListenerCount() == 0) {
                    AbstractBooleanParameterHost.armedListeners.remove(this);
                }
            }
        }
    }

    public com.drarovan.ramona.core.BooleanValueParameter getSoloedParameter() {
        assert this.isAccessAllowed();
        return new com.drarovan.ramona.core.BooleanValueParameter(this, this.getPlaceholderState().getRootPitchParam());
    }

    public boolean getSoloed() {
        assert this.isAccessAllowed();
        return this.soloed;
    }

    public void setSoloed(final boolean b) {
        assert this.isAccessAllowed();
        this.updateSoloed(b);
    }

    /**
     * Same order as updateEnabled; because soloed starts false, the first setSoloed(true) fires
     * (parameter, true, false).
     */
    protected void updateSoloed(final boolean soloed) {
        assert this.isAccessAllowed();
        if (soloed == this.soloed) {
            return;
        }
        final boolean soloed2 = this.soloed;
        this.soloed = soloed;
        this.onSoloedChanged(soloed2);
        if (AbstractBooleanParameterHost.soloedListeners != null) {
            final ListenerList listenerList = (ListenerList) AbstractBooleanParameterHost.soloedListeners.get(this);
            if (listenerList != null) {
                listenerList.fireValueChanged(this.getSoloedParameter(), soloed, soloed2);
            }
        }
    }

    protected void onSoloedChanged(final boolean b) {
        assert this.isAccessAllowed();
    }

    /**
     * Creates the map and the per-host list on demand.
     */
    public void addSoloedListener(final ParameterValue parameterValue) {
        assert Assertions.check(parameterValue != null);
        assert this.isAccessAllowed();
        assert Assertions.check(!this.isDisposed());
        if (AbstractBooleanParameterHost.soloedListeners == null) {
            AbstractBooleanParameterHost.soloedListeners = new HashMap();
        }
        ListenerList g = (ListenerList) AbstractBooleanParameterHost.soloedListeners.get(this);
        if (g == null) {
            g = new ListenerList();
            AbstractBooleanParameterHost.soloedListeners.put(this, g);
        }
        g.addListener(parameterValue);
    }

    /**
     * Removes the host's map entry once its last listener is removed.
     */
    public void removeSoloedListener(final ParameterValue parameterValue) {
        assert this.isAccessAllowed();
        assert Assertions.check(AbstractBooleanParameterHost.soloedListeners != null);
        if (AbstractBooleanParameterHost.soloedListeners != null) {
            final ListenerList listenerList = (ListenerList) AbstractBooleanParameterHost.soloedListeners.get(this);
            if (listenerList != null) {
                listenerList.removeListener(parameterValue);
                if (listenerList.getListenerCount() == 0) {
                    AbstractBooleanParameterHost.soloedListeners.remove(this);
                }
            }
        }
    }

    /**
     * Adds no checks of its own to the inherited ones.
     */
    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
    }

    @Override
    public Target getParent() {
        return (Target) this.getParentTrack();
    }

    /**
     * Every descriptor getter from here on returns getPlaceholderState(), and every copyAs method
     * returns copy(), so each of those calls yields a new duplicate.
     */
    @Override
    public ItemDescriptor getItemDescriptor() {
        return this.getPlaceholderState();
    }

    @Override
    public com.drarovan.ramona.core.Res copyAsRes() {
        return this.copy();
    }

    @Override
    public SampleResourceBase getSampleResourceBase() {
        return this.getPlaceholderState();
    }

    @Override
    public ResourceElement copyAsResourceElement() {
        return this.copy();
    }

    @Override
    public BaseItemType getBaseItemType() {
        return this.getPlaceholderState();
    }

    @Override
    public BaseItem copyAsBaseItem() {
        return this.copy();
    }

    @Override
    public CellWidgetBase getCellWidgetBase() {
        return this.getPlaceholderState();
    }

    @Override
    public ItemAccess copyAsItemAccess() {
        return this.copy();
    }

    @Override
    public WidgetSpec getWidgetSpec() {
        return this.getPlaceholderState();
    }

    @Override
    public Target copyAsTarget() {
        return this.copy();
    }

    @Override
    public AbstractSpec getAbstractSpec() {
        return this.getPlaceholderState();
    }

    @Override
    public ItemLink copyAsItemLink() {
        return this.copy();
    }

    @Override
    public com.drarovan.ramona.core.ModelObject copyAsModelObject() {
        return this.copy();
    }

    @Override
    public ItemFactory getItemFactory() {
        return this.getPlaceholderState();
    }

    /**
     * Returns copy() instead of calling super.clone, so it never throws
     * CloneNotSupportedException.
     */
    @Override
    public Object clone() {
        return this.copy();
    }

    /**
     * Each map is shared by all hosts, maps a host to its ListenerList, and stays null until the
     * first add for that flag.
     */
    private static HashMap enabledListeners;
    private static HashMap activeListeners;
    private static HashMap armedListeners;
    private static HashMap soloedListeners;
    /**
     * Subclasses that write these fields directly skip the hooks and listener events that the
     * update methods provide.
     */
    protected boolean enabled;
    protected boolean active;
    protected boolean armed;
    protected boolean soloed;
}
