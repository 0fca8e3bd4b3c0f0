/*
 * Holds two independent boolean states, queued and active, for a launch button item, each with the
 * same change-notification scheme. Each state has a protected field, a setter that forwards to an
 * apply method, an on-changed hook, and a static map from widget to ListenerList. That map is
 * created lazily and cleaned up on last removal or on dispose. Descriptor lookups all return the
 * MatrixLaunchButtonWidget singleton, whose parameter objects name the two states. Every
 * duplication method, and clone, returns createCopy, which runs a DuplicationSession on this
 * object cast to MatrixLaunchButton.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.HashMap;

public abstract class AbstractBooleanWidget extends BaseItem implements LaunchButtonWidgetModel {
    /**
     * Listener lists for queued changes, shared by all instances and keyed by widget; null until
     * the first queued listener is added.
     */
    private static HashMap queuedListeners;
    protected boolean queued = false;
    /**
     * Separate map for active listeners, so a widget may have listeners on one state and none on
     * the other.
     */
    private static HashMap activeListeners;
    protected boolean active = false;

    protected AbstractBooleanWidget() {}

    /**
     * Final and empty, so subclasses cannot hook into initialisation through this method.
     */
    protected final void finishInit() {}

    /**
     * Clears this widget's entries from both static maps before the superclass dispose; each map
     * is checked for null since either may never have been created.
     */
    @Override
    public void dispose() {
        assert Assertions.check(!isDisposed());
        if (queuedListeners != null) {
            queuedListeners.remove(this);
        }
        if (activeListeners != null) {
            activeListeners.remove(this);
        }
        super.dispose();
    }

    /**
     * The cast requires the runtime object to be a MatrixLaunchButton; any other subclass gets a
     * ClassCastException here and from every duplicate method below.
     */
    public MatrixLaunchButton createCopy() {
        return (MatrixLaunchButton) new DuplicationSession().duplicate((MatrixLaunchButton) this);
    }

    public MatrixLaunchButtonWidget getWidgetType() {
        return MatrixLaunchButtonWidget.INSTANCE;
    }

    /**
     * Returns a new wrapper per call, pairing this widget with the shared queued parameter from
     * the singleton widget type.
     */
    public BooleanValueParameter getQueuedParam() {
        assert isAccessible();
        return new BooleanValueParameter(this, this.getWidgetType().getQueuedParam());
    }

    public boolean isQueued() {
        assert isAccessible();
        return this.queued;
    }

    public void setQueued(boolean newValue) {
        assert isAccessible();
        this.applyQueued(newValue);
    }

    /**
     * No-op when the value is unchanged. Otherwise the field is set first, then onQueuedChanged
     * sees the old value, then listeners get the parameter with new and old values; for example,
     * false to true fires (param, true, false).
     */
    protected void applyQueued(boolean newValue) {
        assert isAccessible();
        if (newValue != this.queued) {
            final boolean oldValue = this.queued;
            this.queued = newValue;
            this.onQueuedChanged(oldValue);
            if (queuedListeners != null) {
                ListenerList listeners = (ListenerList) queuedListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(this.getQueuedParam(), newValue, oldValue);
                }
            }
        }
    }

    protected void onQueuedChanged(boolean oldValue) {
        assert isAccessible();
    }

    /**
     * Lazily builds the map and this widget's list before adding; adding to a disposed widget
     * fails the assertion.
     */
    public void addQueuedListener(ParameterValue listener) {
        assert Assertions.check(listener != null);
        assert this.isAccessible();
        assert Assertions.check(!this.isDisposed());
        if (queuedListeners == null) {
            queuedListeners = new HashMap();
        }

        ListenerList list = (ListenerList) queuedListeners.get(this);
        if (list == null) {
            list = new ListenerList();
            queuedListeners.put(this, list);
        }

        list.addListener(listener);
    }

    /**
     * The assertion expects a prior add, but with assertions off a call with no map or no entry
     * simply does nothing; the entry is removed once its list is empty.
     */
    public void removeQueuedListener(ParameterValue listener) {
        assert this.isAccessible();
        assert Assertions.check(queuedListeners != null);
        if (queuedListeners != null) {
            ListenerList list = (ListenerList) queuedListeners.get(this);
            if (list != null) {
                list.removeListener(listener);
                if (list.getListenerCount() == 0) {
                    queuedListeners.remove(this);
                }
            }
        }
    }

    public BooleanValueParameter getActiveParam() {
        assert isAccessible();
        return new BooleanValueParameter(this, this.getWidgetType().getActiveParam());
    }

    public boolean isActive() {
        assert isAccessible();
        return this.active;
    }

    public void setActive(boolean newValue) {
        assert isAccessible();
        applyActive(newValue);
    }

    /**
     * Mirrors applyQueued for the active state, using its own hook, map and parameter.
     */
    protected void applyActive(boolean newValue) {
        assert isAccessible();
        if (newValue != this.active) {
            final boolean oldValue = this.active;
            this.active = newValue;
            this.onActiveChanged(oldValue);
            if (activeListeners != null) {
                ListenerList listeners = (ListenerList) activeListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(this.getActiveParam(), newValue, oldValue);
                }
            }
        }
    }

    protected void onActiveChanged(boolean oldValue) {
        assert isAccessible();
    }

    /**
     * Same lazy creation as addQueuedListener, but in the active map.
     */
    public void addActiveListener(ParameterValue listener) {
        assert Assertions.check(listener != null);
        assert this.isAccessible();
        assert Assertions.check(!this.isDisposed());
        if (activeListeners == null) {
            activeListeners = new HashMap();
        }

        ListenerList list = (ListenerList) activeListeners.get(this);
        if (list == null) {
            list = new ListenerList();
            activeListeners.put(this, list);
        }

        list.addListener(listener);
    }

    /**
     * Same removal and pruning rules as removeQueuedListener, applied to the active map.
     */
    public void removeActiveListener(ParameterValue listener) {
        assert this.isAccessible();
        assert Assertions.check(activeListeners != null);
        if (activeListeners != null) {
            ListenerList list = (ListenerList) activeListeners.get(this);
            if (list != null) {
                list.removeListener(listener);
                if (list.getListenerCount() == 0) {
                    activeListeners.remove(this);
                }
            }
        }
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
    }

    /**
     * All descriptor-style getters from here down return the one shared widget type instance.
     */
    @Override
    public ItemDescriptor getItemDescriptor() {
        return getWidgetType();
    }

    @Override
    public Res duplicateRes() {
        return createCopy();
    }

    @Override
    public BaseItemType getBaseItemType() {
        return getWidgetType();
    }

    @Override
    public BaseItem duplicateBaseItem() {
        return createCopy();
    }

    @Override
    public CellWidgetBase getCellWidgetBase() {
        return getWidgetType();
    }

    @Override
    public ItemAccess duplicateItemAccess() {
        return createCopy();
    }

    @Override
    public WidgetSpec getWidgetSpec() {
        return getWidgetType();
    }

    @Override
    public Target duplicateTarget() {
        return createCopy();
    }

    @Override
    public AbstractSpec getAbstractSpec() {
        return getWidgetType();
    }

    @Override
    public ItemLink duplicateItemLink() {
        return createCopy();
    }

    @Override
    public ModelObject duplicateModelObject() {
        return createCopy();
    }

    @Override
    public ItemFactory getItemFactory() {
        return getWidgetType();
    }

    @Override
    public Object clone() {
        return createCopy();
    }
}
