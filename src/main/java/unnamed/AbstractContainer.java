/*
 * Keeps two ordered lists of DeviceSlot2 items per container: children, tagged by the domain's
 * slots() relation, and devices, tagged by previewSlots(). Each list is created on first insert
 * and set back to null when emptied in full. Every insert and remove runs the onBefore hooks, sets
 * or clears the item's container, and fires a ListChangeSupport event. Listeners live in two
 * static maps keyed by container, filled by addObserver and addDeviceObserver, and dispose drops
 * this container's entries from both. The move and notify calls go to abstract do-methods, and the
 * copy-style overrides all return a new duplicate from copy().
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ListProperty;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ReferenceChecker;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public abstract class AbstractContainer extends AbstractModelObject implements Listener {

    /**
     * Null until the first insertChildAt and set back to null by removeAllChildren; every reader
     * treats null as an empty list.
     */
    protected List children;

    /**
     * Same lifecycle as children, but for the list tied to the previewSlots() relation and
     * reported to clipObservers.
     */
    protected List devices;

    /**
     * Static, so one map serves every container: each container maps to its own ListChangeSupport
     * for the children list. addObserver creates it lazily; the entry goes away when its last
     * listener is removed or the container is disposed.
     */
    private static HashMap observers;

    /**
     * Counterpart of observers for the devices list, filled by addDeviceObserver and cleared the
     * same way.
     */
    private static HashMap clipObservers;

    protected AbstractContainer() {
    }

    /**
     * Builds a deep duplicate through a fresh DuplicationSession; the cast of this throws
     * ClassCastException unless the concrete subclass is a MatrixTrackResource.
     */
    public MatrixTrackResource copy() {
        return (MatrixTrackResource) new DuplicationSession().duplicate((MatrixTrackResource) this);
    }

    /**
     * One shared descriptor; its slots() and previewSlots() relations tell ListProperty, the hooks
     * and setContainer which of the two lists is meant.
     */
    public MatrixTrackSlots getDomain() {
        return MatrixTrackSlots.INSTANCE;
    }

    public List getChildrenView() {
        assert isAccessible();

        // Read-only view over the live list. removeAllChildren replaces the field with null
        // without clearing the old list, so a view taken earlier keeps showing the removed items.
        return children == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(children);
    }

    @Override
    public ListProperty getChildrenProperty() {
        assert isAccessible();

        // A new ListProperty each call, naming this container's children list through the slots()
        // relation; the same form is used when events are fired.
        return new ListProperty(this, getDomain().slots());
    }

    @Override
    public int getChildCount() {
        assert isAccessible();

        return children == null ? 0 : children.size();
    }

    /**
     * The index must lie in 0..getChildCount()-1. This is checked only by assertions, so with
     * assertions off a bad index fails inside List.get, and any index fails with
     * NullPointerException while children is null.
     */
    public DeviceSlot2 getChild(final int i) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(i >= 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(i < getChildCount());
        assert isAccessible();

        return (DeviceSlot2) children.get(i);
    }

    public int indexOfChild(final SettingsPageProvider item) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item instanceof DeviceSlot2);
        assert isAccessible();

        // Returns -1 both when no list exists yet and when the item is not in it.
        return children == null ? -1 : children.indexOf(item);
    }


    /**
     * The insert is bracketed by ReferenceChecker.trackObject and untrackObject on this container;
     * all argument checks are left to insertChildAt.
     */
    public void addChildAt(final DeviceSlot2 child, final int position) {
        assert isAccessible();

        ReferenceChecker.trackObject(this);
        insertChildAt(child, position);

        ReferenceChecker.untrackObject(this);
    }

    public final void addChild(final DeviceSlot2 child) {
        assert isAccessible();
        // Appends at the current count, e.g. with 3 children the new one goes to index 3.
        addChildAt(child, getChildCount());
    }


    /**
     * Finds the child's current index and removes it through removeChildAt, passing the flag as
     * removeChildAt's third argument. The child must be present: if it is absent, indexOf gives -1
     * and only assertions catch it, and if children is null the call throws NullPointerException.
     */
    public void addChildWithFlag(final DeviceSlot2 child, final boolean recordAutomation) {
        assert isAccessible();

        ReferenceChecker.trackObject(this);
        final int n = children.indexOf(child);

        removeChildAt(child, n, recordAutomation);

        ReferenceChecker.untrackObject(this);
    }

    public void insertChildAt(final DeviceSlot2 child, final int nIndex) {
        // The one check that holds with assertions disabled: a null child always throws
        // IllegalArgumentException.
        if (child == null) {
            throw new IllegalArgumentException();
        }

        // Preconditions: the child is not already listed, has no parent, and nIndex is in 0..count
        // inclusive, where count means append.
        assert FloatCoreEnumRegistry.isCodeGenEnabled((children == null) || !children.contains(child));
        assert FloatCoreEnumRegistry.isCodeGenEnabled(child.getParent() == null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled((nIndex >= 0) && (nIndex <= getChildCount()));
        assert isAccessible();

        ReferenceChecker.markDirty(this);

        if (children == null) {
            // Created on first use; the capacity of 10 is only an initial size.
            children = new ArrayList(10);
        }

        // The hook runs before the list changes, with the slots() relation so it can tell this
        // list from devices.
        onBeforeInsert(getDomain().slots(), this, child, nIndex);

        children.add(nIndex, child);
        // The parent is set only after the add, so setContainer sees the child in the list.
        child.setContainer(getDomain().slots(), this);

        onChildInserted(child);

        // Listeners are told last, once the child is listed and attached: one item inserted at
        // nIndex. Nothing fires when no map exists or this container has no entry.
        if (observers != null) {
            final ListChangeSupport support = (ListChangeSupport) observers.get(this);
            if (support != null) {
                support.fireInserted(new ListProperty(this, getDomain().slots()),
                        nIndex, 1);
            }
        }
    }


    /**
     * The caller must pass the child together with its exact index; every consistency check here
     * is an assertion. The order is: mark dirty, run the hook, fire the removal, drop the item
     * from the list, then detach it.
     */
    protected void removeChildAt(final DeviceSlot2 child, final int nIndex, final boolean offsetMIDINotes) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(child != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(children != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(children.contains(child));
        assert FloatCoreEnumRegistry.isCodeGenEnabled(child.getParent() == this);
        assert FloatCoreEnumRegistry.isCodeGenEnabled((nIndex >= 0) && (nIndex < children.size()));
        assert FloatCoreEnumRegistry.isCodeGenEnabled(((DeviceSlot2) children.get(nIndex)).equals(child));
        assert isAccessible();

        ReferenceChecker.markDirty(this);
        onBeforeRemove(getDomain().slots(), this, child, nIndex, offsetMIDINotes);

        // The event fires before children.remove, so at notification time the item is still in the
        // list at nIndex.
        if (observers != null) {
            final ListChangeSupport support = (ListChangeSupport) observers.get(this);
            if (support != null) {
                support.fireRemoved(new ListProperty(this, getDomain().slots()),
                        nIndex, 1);
            }
        }
        children.remove(nIndex);
        // Undoes the setContainer call made by insertChildAt, using null for both the relation and
        // the container.
        child.setContainer((Relationship) null, (ModelObject) null);
    }

    /**
     * Marks the container dirty even when there is nothing to remove. For a non-empty list, one
     * hook call and one event cover the whole range; e.g. 4 children give fireRemoved(prop, 0, 4),
     * after which each child is detached.
     */
    protected void removeAllChildren() {
        assert isAccessible();

        ReferenceChecker.markDirty(this);

        if ((children != null) && !children.isEmpty()) {
            onBeforeRemoveAll(getDomain().slots(), this);
            if (observers != null) {
                final ListChangeSupport support = (ListChangeSupport) observers.get(this);
                if (support != null) {
                    support.fireRemoved(new ListProperty(this, getDomain().slots()),
                            0, children.size());
                }

            }

            for (final DeviceSlot2 c : (List<DeviceSlot2>) children) {
                c.setContainer((Relationship) null, (ModelObject) null);
            }

            // The list is dropped rather than cleared, so getChildCount() reads 0 and the next
            // insert allocates a fresh list.
            children = null;
        }
    }


    /**
     * Creates the static map and this container's ListChangeSupport on demand, then registers the
     * listener under the children ListProperty.
     */
    public void addObserver(final ActionRef obs) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(obs != null);
        assert isAccessible();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(!isDisposed());

        if (observers == null) {
            observers = new HashMap();
        }

        ListChangeSupport support = (ListChangeSupport) observers.get(this);
        if (support == null) {
            support = new ListChangeSupport();
            observers.put(this, support);
        }

        support.addListener(getChildrenProperty(), obs);
    }

    /**
     * The container's entry is removed once its support has no listeners left, so the shared map
     * holds no empty supports.
     */
    public void removeObserver(final ActionRef obs) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(obs != null);
        assert isAccessible();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(observers != null);

        if (observers != null) {
            final ListChangeSupport support = (ListChangeSupport) observers.get(this);

            if (support != null) {
                support.removeListener(getChildrenProperty(), obs);

                if (!support.hasListeners()) {
                    observers.remove(this);
                }
            }
        }
    }


    /**
     * Same contract as getChildrenView, applied to the devices list.
     */
    public List getDeviceView() {
        assert isAccessible();

        return devices == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(devices);
    }


    @Override
    public ListProperty getDeviceDomain() {
        assert isAccessible();

        // The previewSlots() relation is what tells device-list events apart from children-list
        // events.
        return new ListProperty(this, getDomain().previewSlots());
    }

    public int getDeviceCount() {
        assert isAccessible();

        return devices == null ? 0 : devices.size();
    }

    /**
     * Same index rule as getChild: 0..getDeviceCount()-1, enforced by assertions only.
     */
    public DeviceSlot2 getDevice(final int i) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(i >= 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(i < getDeviceCount());
        assert isAccessible();

        return (DeviceSlot2) devices.get(i);
    }

    public int indexOfDevice(final SettingsPageProvider item) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item instanceof DeviceSlot2);
        assert isAccessible();

        return devices == null ? -1 : devices.indexOf(item);
    }


    /**
     * Unlike addChildAt, no ReferenceChecker tracking surrounds this insert.
     */
    public void addDeviceAt(final DeviceSlot2 child, final int position) {
        assert isAccessible();

        insertDeviceAt(child, position);
    }

    public final void addDevice(final DeviceSlot2 child) {
        assert isAccessible();
        addDeviceAt(child, getDeviceCount());
    }


    /**
     * Finds the item's index in devices and removes it through removeDeviceAt. Absent and null
     * cases behave as in addChildWithFlag.
     */
    public void addDeviceWithFlag(final DeviceSlot2 child, final boolean recordAutomation) {
        assert isAccessible();

        final int n = devices.indexOf(child);

        removeDeviceAt(child, n, recordAutomation);

    }


    /**
     * Follows insertChildAt step by step, but uses previewSlots() and clipObservers and makes no
     * ReferenceChecker.markDirty call.
     */
    public void insertDeviceAt(final DeviceSlot2 child, final int nIndex) {
        if (child == null) {
            throw new IllegalArgumentException();
        }

        assert FloatCoreEnumRegistry.isCodeGenEnabled((devices == null) || !devices.contains(child));
        assert FloatCoreEnumRegistry.isCodeGenEnabled(child.getParent() == null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled((nIndex >= 0) && (nIndex <= getDeviceCount()));
        assert isAccessible();

        if (devices == null) {
            devices = new ArrayList(10);
        }

        onBeforeInsert(getDomain().previewSlots(), this, child, nIndex);

        devices.add(nIndex, child);
        child.setContainer(getDomain().previewSlots(), this);

        onChildInserted(child);

        if (clipObservers != null) {
            final ListChangeSupport support = (ListChangeSupport) clipObservers.get(this);
            if (support != null) {
                support.fireInserted(new ListProperty(this, getDomain().previewSlots()),
                        nIndex, 1);
            }
        }
    }


    /**
     * Follows removeChildAt, with the same order (hook, event, list removal, detach); the flag
     * goes only to onBeforeRemove, and there is no markDirty call.
     */
    protected void removeDeviceAt(final DeviceSlot2 child, final int nIndex, final boolean remapINS) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(child != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(devices != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(devices.contains(child));
        assert FloatCoreEnumRegistry.isCodeGenEnabled(child.getParent() == this);
        assert FloatCoreEnumRegistry.isCodeGenEnabled((nIndex >= 0) && (nIndex < devices.size()));
        assert FloatCoreEnumRegistry.isCodeGenEnabled(((DeviceSlot2) devices.get(nIndex)).equals(child));
        assert isAccessible();


        onBeforeRemove(getDomain().previewSlots(), this, child, nIndex, remapINS);

        if (clipObservers != null) {
            final ListChangeSupport support = (ListChangeSupport) clipObservers.get(this);
            if (support != null) {
                support.fireRemoved(new ListProperty(this, getDomain().previewSlots()),
                        nIndex, 1);
            }
        }
        devices.remove(nIndex);

        child.setContainer((Relationship) null, (ModelObject) null);
    }


    /**
     * One hook call and one event cover the whole range 0..size, then each device is detached and
     * the list is dropped to null; an empty or absent list does nothing.
     */
    protected void removeAllDevices() {
        assert isAccessible();


        if ((devices != null) && !devices.isEmpty()) {
            onBeforeRemoveAll(getDomain().previewSlots(), this);
            if (clipObservers != null) {
                final ListChangeSupport support = (ListChangeSupport) clipObservers.get(this);
                if (support != null) {
                    support.fireRemoved(new ListProperty(this, getDomain().previewSlots()),
                            0, devices.size());
                }

            }

            for (final DeviceSlot2 c : (List<DeviceSlot2>) devices) {
                c.setContainer((Relationship) null, (ModelObject) null);
            }

            devices = null;
        }
    }


    /**
     * Same lazy setup as addObserver, but in clipObservers and keyed by getDeviceDomain().
     */
    public void addDeviceObserver(final ActionRef obs) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(obs != null);
        assert isAccessible();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(!isDisposed());

        if (clipObservers == null) {
            clipObservers = new HashMap();
        }

        ListChangeSupport support = (ListChangeSupport) clipObservers.get(this);
        if (support == null) {
            support = new ListChangeSupport();
            clipObservers.put(this, support);
        }

        support.addListener(getDeviceDomain(), obs);
    }

    /**
     * Removes the listener and drops this container's clipObservers entry once no listeners
     * remain.
     */
    public void removeDeviceObserver(final ActionRef obs) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(obs != null);
        assert isAccessible();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(clipObservers != null);

        if (clipObservers != null) {
            final ListChangeSupport support = (ListChangeSupport) clipObservers.get(this);

            if (support != null) {
                support.removeListener(getDeviceDomain(), obs);

                if (!support.hasListeners()) {
                    clipObservers.remove(this);
                }
            }
        }
    }


    /**
     * This final wrapper and the two notify wrappers below only assert accessibility and hand
     * every argument unchanged to the subclass's do-method.
     */
    public final void moveItem(final ClipSlot2 slot, final AutomationTypeRef axis, final double offset, final double scaling) {
        assert isAccessible();

        doMoveItem(slot, axis, offset, scaling);
    }

    protected abstract void doMoveItem(final ClipSlot2 slot, final AutomationTypeRef axis, final double offset, final double scaling);

    public final void notifyItemAdded(final ClipSlot2 item, final AutomationTypeRef axis) {
        assert isAccessible();

        doNotifyItemAdded(item, axis);
    }

    protected abstract void doNotifyItemAdded(final ClipSlot2 item, final AutomationTypeRef axis);

    public final void notifyItemRemoved(final ClipSlot2 item, final AutomationTypeRef axis) {
        assert isAccessible();

        doNotifyItemRemoved(item, axis);
    }

    protected abstract void doNotifyItemRemoved(final ClipSlot2 item, final AutomationTypeRef axis);


    protected final void markAsNotified() {
    }

    /**
     * Removes this container from both static maps before the superclass dispose, so the shared
     * maps keep no reference to it and its listeners get no further events.
     */
    @Override
    public void dispose() {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(!isDisposed());

        if (observers != null) {
            observers.remove(this);
        }

        if (clipObservers != null) {
            clipObservers.remove(this);
        }

        super.dispose();
    }

    /**
     * Delegates to getChild, so the same index range applies.
     */
    @Override
    public SettingsPageProvider getChildAsItem(final int position) {
        return getChild(position);
    }


    /**
     * This override and getDomainRef, getEngineObjectDescriptor and getItemFactory all return the
     * same singleton from getDomain().
     */
    @Override
    public ItemDescriptor getDomainView() {
        return getDomain();
    }

    /**
     * This override and getSelf, getDuplicate, copyAsModelObject and clone each return a new
     * duplicate made by copy(); clone does not call super.clone.
     */
    @Override
    public com.drarovan.ramona.core.Res copyAsRes() {
        return copy();
    }

    @Override
    public AbstractRes getDomainRef() {
        return getDomain();
    }

    @Override
    public AbstractModelObject getSelf() {
        return copy();
    }

    /** The kind's descriptor at the engine-object level (getTarget is the item's Target-level copy). */
    public EngineObjectDescriptor getEngineObjectDescriptor() {
        return getDomain();
    }

    @Override
    public AbstractBase getDuplicate() {
        return copy();
    }

    @Override
    public ModelObject copyAsModelObject() {
        return copy();
    }

    @Override
    public ItemFactory getItemFactory() {
        return getDomain();
    }

    @Override
    public Object clone() {
        return copy();
    }
}
