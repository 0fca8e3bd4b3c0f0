/*
 * Keeps a timeline container's active flag and three ordered child lists (primary, secondary and
 * tertiary), and tells listeners about every change to them. Those listeners sit in static maps
 * keyed by the container instance. Each list is created on its first insert and set back to null
 * when cleared, so a null list and an empty one both read as count zero. Inserts, removals and
 * clears call the superclass hooks beforeInsert, beforeRemove or beforeClear before the list
 * changes, and they set or clear each child's parent. Editing and writing calls pass through final
 * methods that assert access and then reach abstract hooks, which a subclass fills in.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import unnamed.EditTarget;
import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.Duplicator;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ItemPath;
import com.drarovan.ramona.core.ListProperty;
import com.drarovan.ramona.core.Par;
import com.drarovan.ramona.core.Res;

/**
 * Base for containers whose property keys all come from ContainerType.INSTANCE through
 * getTimeBase. Every type-returning override answers with that same object.
 */
public abstract class AbstractContainer2
extends AbstractTimeline2
implements TimelineContainer
{
    // Listener registries are shared by all instances and keyed by the owning container.
    private static HashMap<AbstractContainer2, ValueListenerSupport>
    valueListeners;

    /**
     * Starts false and changes only through applyActive, which fires value listeners when it does.
     */
    protected boolean active = false;

    /**
     * Created on the first addPrimaryChildListener call. A container's entry goes away when its
     * last listener is removed or when it is disposed.
     */
    private static HashMap<AbstractContainer2, ListListenerSupport>
    primaryChildObservers;

    /**
     * Null until the first insert and again after removeAllPrimaryChildren. Readers treat null as
     * an empty list.
     */
    protected List<PrimaryElement> primaryChildren;

    /**
     * Same lifecycle as primaryChildObservers, for the secondary list.
     */
    private static HashMap<AbstractContainer2, ListListenerSupport>
    secondaryChildObservers;

    /**
     * Null until the first insert and again after removeAllSecondaryChildren.
     */
    protected List<SecondaryElement> secondaryChildren;

    /**
     * Same lifecycle as primaryChildObservers, for the tertiary list.
     */
    private static HashMap<AbstractContainer2, ListListenerSupport>
    tertiaryChildObservers;

    /**
     * Null until the first insert and again after removeAllTertiaryChildren.
     */
    protected List<TertiaryElement> tertiaryChildren;

    protected AbstractContainer2()
    {
    }

    protected final void initialize()
    {
    }

    @Override
    public void dispose()
    {
        // Disposing twice trips this check when assertions are on.
        assert DebugAssert.check(!isDisposed());

        // The static maps hold strong references to their keys, so this container's entries are
        // removed here or the maps would keep it reachable after disposal.
        if (valueListeners != null)
            valueListeners.remove(this);

        if (primaryChildObservers != null)
            primaryChildObservers.remove(this);

        if (secondaryChildObservers != null)
            secondaryChildObservers.remove(this);

        if (tertiaryChildObservers != null)
            tertiaryChildObservers.remove(this);

        // The registries are cleared before the superclass disposes itself.
        super.dispose();
    }

    public <T> T asWrapper()
    {
        // Every copy method below goes through this one: the container is cast to
        // TimelineContainerObject and handed to Duplicator, so a subclass that is not one fails
        // with a ClassCastException.
        return (T) new Duplicator().duplicate((TimelineContainerObject) this);
    }

    /**
     * Returns one shared type object. Property keys for paths, events and the before-hooks are all
     * read from it, so the three child lists and the active flag each have a fixed key.
     */
    public ContainerType getTimeBase()
    {
        return ContainerType.INSTANCE;
    }

    @Override
    public List getEntries()
    {
        return super.getEntries();
    }

    /**
     * Casts the superclass's entry to TimelineEntry. An entry of another type throws
     * ClassCastException here.
     */
    public TimelineEntry getEntry(int index)
    {
        return (TimelineEntry) super.entry(index);
    }

    @Override
    public List getInputs()
    {
        return super.getInputs();
    }

    /**
     * Same cast as getEntry, applied to the superclass's input at that index.
     */
    public TimelineEntry getInput(int index)
    {
        return (TimelineEntry) super.input(index);
    }

    @Override
    public List getOutputs()
    {
        return super.getOutputs();
    }

    /**
     * Same cast as getEntry, applied to the superclass's output at that index.
     */
    public TimelineEntry getOutput(int index)
    {
        return (TimelineEntry) super.output(index);
    }

    /**
     * Builds a new path object on each call, pairing this container with the active property.
     * applyActive sends one of these to value listeners.
     */
    public Par createValuePath()
    {
        assert isAccessAllowed();
        return new Par(this,
                                                    getTimeBase().activeProperty());
    }

    @Override
    public boolean isActive()
    {
        assert isAccessAllowed();
        return active;
    }

    /**
     * The public setter adds nothing beyond the access check, so a subclass changes setting
     * behaviour by overriding applyActive.
     */
    public void setActive(boolean active)
    {
        assert isAccessAllowed();
        applyActive(active);
    }

    /**
     * Does nothing when the value is unchanged. For example, with active false, a call with true
     * runs the hooks and fires listeners with (path, true, false), while a second call with true
     * returns at once.
     */
    protected void applyActive(boolean active)
    {
        assert isAccessAllowed();

        if (active != this.active)
        {
            // The hook receives the new value while the field still holds the old one.
            beforeValueChange(getTimeBase().activeProperty(), this, active);
            boolean oldActive = this.active;
            this.active = active;

            // The subclass reaction runs before listeners are told, so listeners see its effects.
            onActiveChanged(oldActive);

            // Listeners get the new value first and the old one second. When no listener was ever
            // registered for this container, nothing is fired.
            if (valueListeners != null)
            {
                ValueListenerSupport list = valueListeners.get(this);
                if (list != null)
                    list.fireValueChanged(createValuePath(), active, oldActive);
            }
        }
    }

    /**
     * The default only checks access. Subclasses override it to react, receiving the previous
     * value.
     */
    protected void onActiveChanged(boolean old)
    {
        assert isAccessAllowed();
    }

    /** Runs after a child joined one of the lists and took this container as its parent. */
    protected void onChildAdded(Object child)
    {
        // The default does nothing beyond asserting that the child is not null. It runs before
        // list listeners are fired.
        assert child != null;
    }

    /**
     * Creates the shared map and this container's support object on first use. Registering after
     * dispose trips the assertion.
     */
    public void addValueListener(ValueListener listener)
    {
        assert DebugAssert.check(listener != null);
        assert isAccessAllowed();
        assert DebugAssert.check(!isDisposed());

        if (valueListeners == null)
            valueListeners = new HashMap<AbstractContainer2, ValueListenerSupport>();
        ValueListenerSupport list = valueListeners.get(this);
        if (list == null)
        {
            list = new ValueListenerSupport();
            valueListeners.put(this, list);
        }

        list.addListener(listener);
    }

    /**
     * Removes the whole map entry when the listener count reaches zero, so applyActive's lookup
     * finds nothing and skips firing. When nothing was ever registered and assertions are off, the
     * call does nothing.
     */
    public void removeValueListener(ValueListener listener)
    {
        assert isAccessAllowed();
        assert DebugAssert.check(valueListeners != null);

        if (valueListeners != null)
        {
            ValueListenerSupport list = valueListeners.get(this);
            if (list != null)
            {
                list.removeListener(listener);
                if (list.getListenerCount() == 0)
                    valueListeners.remove(this);
            }
        }
    }

    /**
     * Returns a read-only view of the live list. Later inserts and removals on that list show
     * through it, and writes through it throw UnsupportedOperationException.
     */
    @Override
    public List<PrimaryElement> getPrimaryChildren()
    {
        assert isAccessAllowed();

        if (primaryChildren == null)
            return Collections.emptyList();

        return Collections.unmodifiableList(primaryChildren);
    }

    @Override
    public ItemPath getPrimaryChildrenPath()
    {
        assert isAccessAllowed();
        // The path pairs this container with the primary-children key. Listener registration and
        // removal use it to match entries.
        return new ItemPath(this, getTimeBase().primaryChildrenProperty());
    }

    @Override
    public int getPrimaryChildCount()
    {
        assert isAccessAllowed();

        return primaryChildren == null ? 0 : primaryChildren.size();
    }

    /**
     * The index must be from 0 to count minus 1. With assertions off, an index out of range
     * reaches ArrayList.get, and a list that was never created is still null here.
     */
    public PrimaryElement getPrimaryChild(int index)
    {
        assert DebugAssert.check(index >= 0);
        assert DebugAssert.check(index < getPrimaryChildCount());
        assert isAccessAllowed();

        return primaryChildren.get(index);
    }

    /**
     * Takes the base type but asserts that the argument is a PrimaryElement. Returns -1 when the
     * list is absent or the child is not found; the lookup compares with equals.
     */
    public int indexOfPrimaryChild(PrimaryElementBase child)
    {
        assert DebugAssert.check(child != null);
        assert DebugAssert.check(child instanceof PrimaryElement);
        assert isAccessAllowed();

        return primaryChildren == null
                   ? -1 : primaryChildren.indexOf(child);
    }

    /**
     * Public entry for inserting. It routes through insertPrimaryChild, so an override of that
     * method is honoured.
     */
    public void addPrimaryChild(PrimaryElement child, int index)
    {
        assert isAccessAllowed();
        insertPrimaryChild(child, index);
    }

    /**
     * Routes to removeAllPrimaryChildren, which a subclass may override.
     */
    public void clearPrimaryChildren()
    {
        assert isAccessAllowed();
        removeAllPrimaryChildren();
    }

    /**
     * The null check throws even with assertions off. The other preconditions are checked only
     * under assertions: the child is not already in the list, it has no parent, and the index is
     * from 0 to count inclusive (with 3 children, index 3 appends).
     */
    public void insertPrimaryChild(PrimaryElement child, int index)
    {
        if (child == null)
            throw new IllegalArgumentException();
        assert DebugAssert.check(primaryChildren == null || !primaryChildren.contains(child));
        assert DebugAssert.check(child.getParent() == null);
        assert DebugAssert.check(index >= 0 && index <= getPrimaryChildCount());
        assert isAccessAllowed();

        // Created lazily, so a container that never gets children holds no list.
        if (primaryChildren == null)
        {
            final int initialCapacity = 10;
            primaryChildren = new ArrayList<PrimaryElement>(10);
        }

        // The before-hook sees the list before the child is added, along with the target index.
        beforeInsert(getTimeBase().primaryChildrenProperty(), this, child, index);
        primaryChildren.add(index, child);

        // The parent is set after the add, so the child's parent link and its place in the list
        // agree once the listeners run.
        child.setParent(getTimeBase().primaryChildrenProperty(), this);

        // The subclass hook runs before listeners are told about the insertion.
        onChildAdded(child);

        // Fires one item added at the insertion index.
        if (primaryChildObservers != null)
        {
            ListListenerSupport list = primaryChildObservers.get(this);
            if (list != null)
                list.fireItemsAdded(new ListProperty(this, getTimeBase().primaryChildrenProperty()), index, 1);
        }
    }

    /**
     * The preconditions are that the child is in the list, has this container as parent, and sits
     * exactly at the given index. applyPosition is passed only to beforeRemove.
     */
    protected void doRemovePrimaryChild(PrimaryElement child, int index, boolean applyPosition)
    {
        assert DebugAssert.check(child != null);
        assert DebugAssert.check(primaryChildren != null);
        assert DebugAssert.check(primaryChildren.contains(child));
        assert DebugAssert.check(child.getParent() == this);
        assert DebugAssert.check(index >= 0 && index < primaryChildren.size());
        assert DebugAssert.check(primaryChildren.get(index).equals(child));
        assert isAccessAllowed();

        // The before-hook sees the child still in the list at its index.
        beforeRemove(getTimeBase().primaryChildrenProperty(), this, child, index, applyPosition);

        // Unlike an insert, the event fires before the list changes, so listeners can still read
        // the child at that index.
        if (primaryChildObservers != null)
        {
            ListListenerSupport list = primaryChildObservers.get(this);
            if (list != null)
                list.fireItemsRemoved(new ListProperty(this, getTimeBase().primaryChildrenProperty()), index, 1);
        }

        // Removes by position rather than by object, relying on the asserted match between index
        // and child.
        primaryChildren.remove(index);

        // The child is detached last, after listeners and the list have been handled.
        child.setParent((ListSetting) null, (CoreObject) null);
    }

    /**
     * Protected route to the removal body, so a subclass can override either layer.
     */
    protected void removePrimaryChildAt(PrimaryElement child, int index, boolean applyPosition)
    {
        doRemovePrimaryChild(child, index, applyPosition);
    }

    /**
     * Empties the list as a single change, firing one removal event instead of one per child.
     */
    protected void removeAllPrimaryChildren()
    {
        assert isAccessAllowed();

        // When the list is null or empty, the hook and the event are both skipped.
        if (primaryChildren != null && !primaryChildren.isEmpty())
        {
            beforeClear(getTimeBase().primaryChildrenProperty(), this);

            if (primaryChildObservers != null)
            {
                ListListenerSupport list = primaryChildObservers.get(this);
                // Reports the range from 0 to the current size. For example, with 4 children
                // listeners get (property, 0, 4) while all 4 are still present.
                if (list != null)
                    list.fireItemsRemoved(new ListProperty(this, getTimeBase().primaryChildrenProperty()), 0, primaryChildren.size());
            }

            // Each child is detached before the list reference is dropped.
            for (PrimaryElement child : primaryChildren)
                child.setParent((ListSetting) null, (CoreObject) null);

            // The field is replaced by null rather than emptied. The next insert creates a new
            // list, and a view taken earlier still wraps the old list.
            primaryChildren = null;
        }
    }

    /**
     * Creates the map and this container's support object on first use, then registers the
     * listener under the primary-children path.
     */
    public void addPrimaryChildListener(ListListener listener)
    {
        assert DebugAssert.check(listener != null);
        assert isAccessAllowed();
        assert DebugAssert.check(!isDisposed());

        if (primaryChildObservers == null)
            primaryChildObservers = new HashMap<AbstractContainer2, ListListenerSupport>();

        ListListenerSupport list = primaryChildObservers.get(this);
        if (list == null)
        {
            list = new ListListenerSupport();
            primaryChildObservers.put(this, list);
        }

        list.addListener(getPrimaryChildrenPath(), listener);
    }

    /**
     * Removes the listener under the same path it was registered with. When none remain, the
     * container's entry is dropped and later events are skipped.
     */
    public void removePrimaryChildListener(ListListener listener)
    {
        assert DebugAssert.check(listener != null);
        assert isAccessAllowed();
        assert DebugAssert.check(primaryChildObservers != null);

        if (primaryChildObservers != null)
        {
            ListListenerSupport list = primaryChildObservers.get(this);
            if (list != null)
            {
                list.removeListener(getPrimaryChildrenPath(), listener);
                if (!list.hasListeners())
                    primaryChildObservers.remove(this);
            }
        }
    }

    /**
     * Returns an empty list when none exist; otherwise a read-only view of the live list.
     */
    public List<SecondaryElement> getSecondaryChildren()
    {
        assert isAccessAllowed();

        if (secondaryChildren == null)
            return Collections.emptyList();

        return Collections.unmodifiableList(secondaryChildren);
    }

    @Override
    public ItemPath getSecondaryChildrenPath()
    {
        assert isAccessAllowed();
        return new ItemPath(this, getTimeBase().secondaryChildrenProperty());
    }

    @Override
    public int getSecondaryChildCount()
    {
        assert isAccessAllowed();

        return secondaryChildren == null ? 0 : secondaryChildren.size();
    }

    /**
     * The index must be from 0 to count minus 1; with assertions off the list is accessed
     * directly.
     */
    public SecondaryElement getSecondaryChild(int index)
    {
        assert DebugAssert.check(index >= 0);
        assert DebugAssert.check(index < getSecondaryChildCount());
        assert isAccessAllowed();

        return secondaryChildren.get(index);
    }

    /**
     * Returns -1 when the list is absent or the child is not found; the lookup compares with
     * equals.
     */
    public int indexOfSecondaryChild(SecondaryElementBase child)
    {
        assert DebugAssert.check(child != null);
        assert DebugAssert.check(child instanceof SecondaryElement);
        assert isAccessAllowed();

        return secondaryChildren == null
                   ? -1 : secondaryChildren.indexOf(child);
    }

    public void addSecondaryChild(SecondaryElement child, int index)
    {
        assert isAccessAllowed();
        insertSecondaryChild(child, index);
    }

    /**
     * Inserts at index count. For example, with 2 children the new one lands at index 2.
     */
    public final void appendSecondaryChild(SecondaryElement child)
    {
        assert isAccessAllowed();
        addSecondaryChild(child, getSecondaryChildCount());
    }

    /** The same as appendSecondaryChild, under the name the track subclass calls. */
    public final void addSecondaryChildLast(SecondaryElement child)
    {
        appendSecondaryChild(child);
    }

    /** The same count as getSecondaryChildCount. */
    public int getSecondaryCount()
    {
        return getSecondaryChildCount();
    }

    /**
     * Protected route to doRemoveSecondaryChild, kept for subclasses.
     */
    protected void removeSecondaryChildAt(SecondaryElement child, int index, boolean applyPosition)
    {
        doRemoveSecondaryChild(child, index, applyPosition);
    }

    public void clearSecondaryChildren()
    {
        assert isAccessAllowed();
        removeAllSecondaryChildren();
    }

    /**
     * Looks up the index with indexOf, so the child must already be in an existing list to meet
     * doRemoveSecondaryChild's preconditions.
     */
    public void removeSecondaryChild(SecondaryElement child, boolean applyPosition)
    {
        assert isAccessAllowed();
        doRemoveSecondaryChild(child, secondaryChildren.indexOf(child), applyPosition);
    }

    /**
     * The rules are the same as for insertPrimaryChild: a null child throws, and the remaining
     * preconditions are checked under assertions, with the index from 0 to count inclusive.
     */
    public void insertSecondaryChild(SecondaryElement child, int index)
    {
        if (child == null)
            throw new IllegalArgumentException();
        assert DebugAssert.check(secondaryChildren == null || !secondaryChildren.contains(child));
        assert DebugAssert.check(child.getParent() == null);
        assert DebugAssert.check(index >= 0 && index <= getSecondaryChildCount());
        assert isAccessAllowed();

        if (secondaryChildren == null)
        {
            final int initialCapacity = 10;
            secondaryChildren = new ArrayList<SecondaryElement>(10);
        }

        // The before-hook runs before the add, the parent is set after it, and listeners are fired
        // last.
        beforeInsert(getTimeBase().secondaryChildrenProperty(), this, child, index);
        secondaryChildren.add(index, child);

        child.setParent(getTimeBase().secondaryChildrenProperty(), this);

        onChildAdded(child);

        if (secondaryChildObservers != null)
        {
            ListListenerSupport list = secondaryChildObservers.get(this);
            if (list != null)
                list.fireItemsAdded(new ListProperty(this, getTimeBase().secondaryChildrenProperty()), index, 1);
        }
    }

    /**
     * The listeners are fired before the child leaves the list, and the child is detached after it
     * has been removed.
     */
    protected void doRemoveSecondaryChild(SecondaryElement child, int index, boolean applyPosition)
    {
        assert DebugAssert.check(child != null);
        assert DebugAssert.check(secondaryChildren != null);
        assert DebugAssert.check(secondaryChildren.contains(child));
        assert DebugAssert.check(child.getParent() == this);
        assert DebugAssert.check(index >= 0 && index < secondaryChildren.size());
        assert DebugAssert.check(secondaryChildren.get(index).equals(child));
        assert isAccessAllowed();

        beforeRemove(getTimeBase().secondaryChildrenProperty(), this, child, index, applyPosition);

        if (secondaryChildObservers != null)
        {
            ListListenerSupport list = secondaryChildObservers.get(this);
            if (list != null)
                list.fireItemsRemoved(new ListProperty(this, getTimeBase().secondaryChildrenProperty()), index, 1);
        }

        secondaryChildren.remove(index);

        child.setParent((ListSetting) null, (CoreObject) null);
    }

    /**
     * Does nothing for a null or empty list. Otherwise it fires one removal event covering 0 to
     * size, detaches every child, and drops the list.
     */
    protected void removeAllSecondaryChildren()
    {
        assert isAccessAllowed();

        if (secondaryChildren != null && !secondaryChildren.isEmpty())
        {
            beforeClear(getTimeBase().secondaryChildrenProperty(), this);

            if (secondaryChildObservers != null)
            {
                ListListenerSupport list = secondaryChildObservers.get(this);
                if (list != null)
                    list.fireItemsRemoved(new ListProperty(this, getTimeBase().secondaryChildrenProperty()), 0, secondaryChildren.size());
            }

            for (SecondaryElement child : secondaryChildren)
                child.setParent((ListSetting) null, (CoreObject) null);

            secondaryChildren = null;
        }
    }

    /**
     * Registers the listener under the secondary-children path, creating the map and support
     * object on first use.
     */
    public void addSecondaryChildListener(ListListener listener)
    {
        assert DebugAssert.check(listener != null);
        assert isAccessAllowed();
        assert DebugAssert.check(!isDisposed());

        if (secondaryChildObservers == null)
            secondaryChildObservers = new HashMap<AbstractContainer2, ListListenerSupport>();

        ListListenerSupport list = secondaryChildObservers.get(this);
        if (list == null)
        {
            list = new ListListenerSupport();
            secondaryChildObservers.put(this, list);
        }

        list.addListener(getSecondaryChildrenPath(), listener);
    }

    /**
     * Drops this container's entry once its last listener is gone.
     */
    public void removeSecondaryChildListener(ListListener listener)
    {
        assert DebugAssert.check(listener != null);
        assert isAccessAllowed();
        assert DebugAssert.check(secondaryChildObservers != null);

        if (secondaryChildObservers != null)
        {
            ListListenerSupport list = secondaryChildObservers.get(this);
            if (list != null)
            {
                list.removeListener(getSecondaryChildrenPath(), listener);
                if (!list.hasListeners())
                    secondaryChildObservers.remove(this);
            }
        }
    }

    /**
     * Returns an empty list when none exist; otherwise a read-only view of the live list.
     */
    public List<TertiaryElement> getTertiaryChildren()
    {
        assert isAccessAllowed();

        if (tertiaryChildren == null)
            return Collections.emptyList();

        return Collections.unmodifiableList(tertiaryChildren);
    }

    @Override
    public ItemPath getTertiaryChildrenPath()
    {
        assert isAccessAllowed();
        return new ItemPath(this, getTimeBase().tertiaryChildrenProperty());
    }

    public int getTertiaryChildCount()
    {
        assert isAccessAllowed();

        return tertiaryChildren == null ? 0 : tertiaryChildren.size();
    }

    /**
     * The index must be from 0 to count minus 1; with assertions off the list is accessed
     * directly.
     */
    public TertiaryElement getTertiaryChild(int index)
    {
        assert DebugAssert.check(index >= 0);
        assert DebugAssert.check(index < getTertiaryChildCount());
        assert isAccessAllowed();

        return tertiaryChildren.get(index);
    }

    /**
     * Returns -1 when the list is absent or the child is not found.
     */
    public int indexOfTertiaryChild(TertiaryElementBase child)
    {
        assert DebugAssert.check(child != null);
        assert DebugAssert.check(child instanceof TertiaryElement);
        assert isAccessAllowed();

        return tertiaryChildren == null
                   ? -1 : tertiaryChildren.indexOf(child);
    }

    public void addTertiaryChild(TertiaryElement child, int index)
    {
        assert isAccessAllowed();
        insertTertiaryChild(child, index);
    }

    /**
     * Inserts at index count, which is 0 for an empty or null list.
     */
    public final void appendTertiaryChild(TertiaryElement child)
    {
        assert isAccessAllowed();
        addTertiaryChild(child, getTertiaryChildCount());
    }

    /** The same as appendTertiaryChild, under the name the track subclass calls. */
    public final void addTertiaryChildLast(TertiaryElement child)
    {
        appendTertiaryChild(child);
    }

    /**
     * Finds the index with indexOf. The child must be in an existing list.
     */
    public void removeTertiaryChild(TertiaryElement child, boolean applyPosition)
    {
        assert isAccessAllowed();
        doRemoveTertiaryChild(child, tertiaryChildren.indexOf(child), applyPosition);
    }

    /**
     * Follows insertPrimaryChild: a null child throws, and the other checks run only under
     * assertions.
     */
    public void insertTertiaryChild(TertiaryElement child, int index)
    {
        if (child == null)
            throw new IllegalArgumentException();
        assert DebugAssert.check(tertiaryChildren == null || !tertiaryChildren.contains(child));
        assert DebugAssert.check(child.getParent() == null);
        assert DebugAssert.check(index >= 0 && index <= getTertiaryChildCount());
        assert isAccessAllowed();

        if (tertiaryChildren == null)
        {
            final int initialCapacity = 10;
            tertiaryChildren = new ArrayList<TertiaryElement>(10);
        }

        beforeInsert(getTimeBase().tertiaryChildrenProperty(), this, child, index);
        tertiaryChildren.add(index, child);

        child.setParent(getTimeBase().tertiaryChildrenProperty(), this);

        onChildAdded(child);

        if (tertiaryChildObservers != null)
        {
            ListListenerSupport list = tertiaryChildObservers.get(this);
            if (list != null)
                list.fireItemsAdded(new ListProperty(this, getTimeBase().tertiaryChildrenProperty()), index, 1);
        }
    }

    /**
     * Fires before the list changes and detaches the child after it has been removed.
     */
    protected void doRemoveTertiaryChild(TertiaryElement child, int index, boolean applyPosition)
    {
        assert DebugAssert.check(child != null);
        assert DebugAssert.check(tertiaryChildren != null);
        assert DebugAssert.check(tertiaryChildren.contains(child));
        assert DebugAssert.check(child.getParent() == this);
        assert DebugAssert.check(index >= 0 && index < tertiaryChildren.size());
        assert DebugAssert.check(tertiaryChildren.get(index).equals(child));
        assert isAccessAllowed();

        beforeRemove(getTimeBase().tertiaryChildrenProperty(), this, child, index, applyPosition);

        if (tertiaryChildObservers != null)
        {
            ListListenerSupport list = tertiaryChildObservers.get(this);
            if (list != null)
                list.fireItemsRemoved(new ListProperty(this, getTimeBase().tertiaryChildrenProperty()), index, 1);
        }

        tertiaryChildren.remove(index);

        child.setParent((ListSetting) null, (CoreObject) null);
    }

    /**
     * Does nothing for a null or empty list; otherwise it fires a single range event, detaches the
     * children and drops the list.
     */
    protected void removeAllTertiaryChildren()
    {
        assert isAccessAllowed();

        if (tertiaryChildren != null && !tertiaryChildren.isEmpty())
        {
            beforeClear(getTimeBase().tertiaryChildrenProperty(), this);

            if (tertiaryChildObservers != null)
            {
                ListListenerSupport list = tertiaryChildObservers.get(this);
                if (list != null)
                    list.fireItemsRemoved(new ListProperty(this, getTimeBase().tertiaryChildrenProperty()), 0, tertiaryChildren.size());
            }

            for (TertiaryElement child : tertiaryChildren)
                child.setParent((ListSetting) null, (CoreObject) null);

            tertiaryChildren = null;
        }
    }

    /**
     * Registers the listener under the tertiary-children path.
     */
    public void addTertiaryChildListener(ListListener listener)
    {
        assert DebugAssert.check(listener != null);
        assert isAccessAllowed();
        assert DebugAssert.check(!isDisposed());

        if (tertiaryChildObservers == null)
            tertiaryChildObservers = new HashMap<AbstractContainer2, ListListenerSupport>();

        ListListenerSupport list = tertiaryChildObservers.get(this);
        if (list == null)
        {
            list = new ListListenerSupport();
            tertiaryChildObservers.put(this, list);
        }

        list.addListener(getTertiaryChildrenPath(), listener);
    }

    /**
     * Drops this container's entry once its last listener is gone.
     */
    public void removeTertiaryChildListener(ListListener listener)
    {
        assert DebugAssert.check(listener != null);
        assert isAccessAllowed();
        assert DebugAssert.check(tertiaryChildObservers != null);

        if (tertiaryChildObservers != null)
        {
            ListListenerSupport list = tertiaryChildObservers.get(this);
            if (list != null)
            {
                list.removeListener(getTertiaryChildrenPath(), listener);
                if (!list.hasListeners())
                    tertiaryChildObservers.remove(this);
            }
        }
    }

    /**
     * Final entry point: it asserts access and then calls the overridable do-method, which
     * forwards to the abstract hook.
     */
    public final void writeRange(double start, double end, EventSink sink)
    {
        assert isAccessAllowed();
        doWriteRange(start, end, sink);
    }

    protected void doWriteRange(double start, double end, EventSink sink)
    {
        // The sink must also be a CurveShape, or this cast throws ClassCastException.
        insertClipAt(start, end, (CurveShape) sink);
    }

    /** The subclass hook behind writeRange: a clip from start to end, drawn in the given shape. */
    public abstract void insertClipAt(double start, double end, CurveShape shape);

    /**
     * Final entry point that asserts access. The do-method forwards the range unchanged to
     * insertNoteClip.
     */
    @Override
    public final void updateRange(double start, double end)
    {
        assert isAccessAllowed();
        doUpdateRange(start, end);
    }

    protected void doUpdateRange(double start, double end)
    {
        insertNoteClip(start, end);
    }

    /** The subclass hook behind updateRange. */
    protected abstract void insertNoteClip(double start, double end);

    /**
     * Casts each interface-typed argument to its document type. A mismatched argument throws
     * ClassCastException before any access check runs.
     */
    @Override
    public void copyClips(EditTarget target, List clips, ClipSource source, EntryHandle entry, double gain, double score, int def, int index, boolean bypassTransition, ClipTransform act, double startScore, double endScore, boolean inclusive, boolean copyClipHeaders, Object notation)
    {
        copyClipsGuarded((DocumentEditTarget) target, clips, (DocumentClipSource) source, (TimelineEntry) entry,
                gain, score, def, index, bypassTransition,
                (DocumentClipTransform) act, startScore, endScore, inclusive, copyClipHeaders, notation);
    }

    /**
     * Final, so the access assertion always runs before the overridable do-method.
     */
    public final void copyClipsGuarded(DocumentEditTarget target, List clips, DocumentClipSource source, TimelineEntry entry, double gain, double score, int def, int index, boolean bypassTransition, DocumentClipTransform act, double startScore, double endScore, boolean inclusive, boolean copyClipHeaders, Object notation)
    {
        assert isAccessAllowed();
        doCopyClips(target, clips, source, entry, gain, score, def, index, bypassTransition, act, startScore, endScore, inclusive, copyClipHeaders, notation);
    }

    protected void doCopyClips(DocumentEditTarget target, List clips, DocumentClipSource source, TimelineEntry entry, double gain, double score, int def, int index, boolean bypassTransition, DocumentClipTransform act, double startScore, double endScore, boolean inclusive, boolean copyClipHeaders, Object notation)
    {
        // A second round of casts narrows the arguments to the subclass's types before the
        // abstract hook runs.
        copyClips((Project2) target, clips, (TimelineEvent) source, (Clip3) entry, gain, score, def, index, bypassTransition,
                  (ActionContext) act, startScore, endScore, inclusive, copyClipHeaders, notation);
    }

    /** The subclass hook behind copyClipsGuarded, with the arguments in the subclass's types. */
    protected abstract void copyClips(Project2 destination, List clips, TimelineEvent source, Clip3 entry, double gain, double score, int def, int index, boolean bypassTransition, ActionContext act, double startScore, double endScore, boolean inclusive, boolean copyClipHeaders, Object notation);

    /**
     * A separate route with the same signature as copyClips. It ends in the copyClipsWithMap hook
     * rather than copyClips.
     */
    @Override
    public void copyClipsInto(EditTarget target, List clips, ClipSource source, EntryHandle entry, double gain, double score, int def, int index, boolean bypassTransition, ClipTransform act, double startScore, double endScore, boolean inclusive, boolean copyClipHeaders, Object notation)
    {
        copyClipsChecked((DocumentEditTarget) target, clips, (DocumentClipSource) source, (TimelineEntry) entry,
                         gain, score, def, index, bypassTransition,
                         (DocumentClipTransform) act, startScore, endScore, inclusive, copyClipHeaders, notation);
    }

    /**
     * Final, so the access assertion always runs first.
     */
    public final void copyClipsChecked(DocumentEditTarget target, List clips, DocumentClipSource source, TimelineEntry entry, double gain, double score, int def, int index, boolean bypassTransition, DocumentClipTransform act, double startScore, double endScore, boolean inclusive, boolean copyClipHeaders, Object notation)
    {
        assert isAccessAllowed();
        doCopyClipsInto(target, clips, source, entry, gain, score, def, index, bypassTransition, act, startScore, endScore, inclusive, copyClipHeaders, notation);
    }

    protected void doCopyClipsInto(DocumentEditTarget target, List clips, DocumentClipSource source, TimelineEntry entry, double gain, double score, int def, int index, boolean bypassTransition, DocumentClipTransform act, double startScore, double endScore, boolean inclusive, boolean copyClipHeaders, Object notation)
    {
        // Narrows the arguments to the subclass's types, as doCopyClips does.
        copyClipsWithMap((Project2) target, clips, (TimelineEvent) source, (Clip3) entry, gain, score, def, index, bypassTransition,
                         (ActionContext) act, startScore, endScore, inclusive, copyClipHeaders, notation);
    }

    /** The subclass hook behind copyClipsChecked, with the arguments in the subclass's types. */
    protected abstract void copyClipsWithMap(Project2 destination, List clips, TimelineEvent source, Clip3 entry, double gain, double score, int def, int index, boolean bypassTransition, ActionContext act, double startScore, double endScore, boolean inclusive, boolean copyClipHeaders, Object notation);

    /**
     * Narrows the sink to EventSink. The do-method then casts it again to CurveShape.
     */
    @Override
    public void writeEvent(double start, double end, int index, double min, double max, Sink sink)
    {
        writeEventChecked(start, end, index, min, max, (EventSink) sink);
    }

    /**
     * Final entry point that asserts access before the overridable do-method.
     */
    public final void writeEventChecked(double start, double end, int index, double min, double max, EventSink sink)
    {
        assert isAccessAllowed();
        doWriteEvent(start, end, index, min, max, sink);
    }

    protected void doWriteEvent(double start, double end, int index, double min, double max, EventSink sink)
    {
        renderClip(start, end, index, min, max, (CurveShape) sink);
    }

    /** The subclass hook behind writeEventChecked. */
    protected abstract void renderClip(double start, double end, int index, double min, double max, CurveShape shape);

    /**
     * The variant without a sink. It asserts access and forwards all five values unchanged.
     */
    @Override
    public final void writePlainEvent(double start, double end, int index, double min, double max)
    {
        assert isAccessAllowed();
        doWritePlainEvent(start, end, index, min, max);
    }

    protected void doWritePlainEvent(double start, double end, int index, double min, double max)
    {
        renderClipPreview(start, end, index, min, max);
    }

    /** The subclass hook behind writePlainEvent. */
    protected abstract void renderClipPreview(double start, double end, int index, double min, double max);

    /**
     * Narrows the sink to EventSink before the final, access-checked method.
     */
    @Override
    public void writeEvents(double start, double end, double[] values, int[] indices, int[] counts, double scale, Sink sink)
    {
        writeEventsChecked(start, end, values, indices, counts, scale, (EventSink) sink);
    }

    public final void writeEventsChecked(double start, double end, double[] values, int[] indices, int[] counts, double scale, EventSink sink)
    {
        assert isAccessAllowed();
        doWriteEvents(start, end, values, indices, counts, scale, sink);
    }

    /**
     * The arrays are passed through untouched, and the sink is cast to CurveShape.
     */
    protected void doWriteEvents(double start, double end, double[] values, int[] indices, int[] counts, double scale, EventSink sink)
    {
        insertNotePattern(start, end, values, indices, counts, scale, (CurveShape) sink);
    }

    /** The subclass hook behind writeEventsChecked. */
    protected abstract void insertNotePattern(double start, double end, double[] values, int[] indices, int[] counts, double scale, CurveShape shape);

    /**
     * The variant without a sink, forwarding the arrays unchanged to the deferred hook.
     */
    @Override
    public final void writePlainEvents(double start, double end, double[] values, int[] indices, int[] counts, double scale)
    {
        assert isAccessAllowed();
        doWritePlainEvents(start, end, values, indices, counts, scale);
    }

    protected void doWritePlainEvents(double start, double end, double[] values, int[] indices, int[] counts, double scale)
    {
        insertNotePatternDeferred(start, end, values, indices, counts, scale);
    }

    /** The subclass hook behind writePlainEvents. */
    protected abstract void insertNotePatternDeferred(double start, double end, double[] values, int[] indices, int[] counts, double scale);

    /**
     * Narrows the sink to EventSink. The do-method passes it on as a CurveShape.
     */
    @Override
    public void writeData(String name, double[] xs, double[] ys, double[] zs, double scale, boolean flag, double offset, Sink sink)
    {
        writeDataChecked(name, xs, ys, zs, scale, flag, offset, (EventSink) sink);
    }

    public final void writeDataChecked(String name, double[] xs, double[] ys, double[] zs, double scale, boolean flag, double offset, EventSink sink)
    {
        assert isAccessAllowed();
        doWriteData(name, xs, ys, zs, scale, flag, offset, sink);
    }

    protected void doWriteData(String name, double[] xs, double[] ys, double[] zs, double scale, boolean flag, double offset,
            EventSink sink)
    {
        insertNoteExpressionEvents(name, xs, ys, zs, scale, flag, offset, (CurveShape) sink);
    }

    /** The subclass hook behind writeDataChecked. */
    protected abstract void insertNoteExpressionEvents(String name, double[] xs, double[] ys, double[] zs, double scale, boolean flag,
            double offset, CurveShape shape);

    /**
     * The variant without a sink, forwarding every argument unchanged.
     */
    @Override
    public final void writePlainData(String name, double[] xs, double[] ys, double[] zs, double scale, boolean flag, double offset)
    {
        assert isAccessAllowed();
        doWritePlainData(name, xs, ys, zs, scale, flag, offset);
    }

    protected void doWritePlainData(String name, double[] xs, double[] ys, double[] zs, double scale, boolean flag, double offset)
    {
        updateNoteExpressionEvents(name, xs, ys, zs, scale, flag, offset);
    }

    /** The subclass hook behind writePlainData. */
    protected abstract void updateNoteExpressionEvents(String name, double[] xs, double[] ys, double[] zs, double scale, boolean flag, double offset);

    /**
     * Final entry point that asserts access and then goes through doProcessSecondaryChild to the
     * addAudioLane hook.
     */
    public final void processSecondaryChild(SecondaryElement child)
    {
        assert isAccessAllowed();
        doProcessSecondaryChild(child);
    }

    protected void doProcessSecondaryChild(SecondaryElement child)
    {
        addAudioLane(child);
    }

    /** The subclass hook behind processSecondaryChild. */
    protected abstract void addAudioLane(SecondaryElement child);

    /**
     * Final entry point that passes the list and index unchanged to the insertAudioLanes hook.
     */
    @Override
    public final void applyItems(List items, int index)
    {
        assert isAccessAllowed();
        doApplyItems(items, index);
    }

    protected void doApplyItems(List items, int index)
    {
        insertAudioLanes(items, index);
    }

    /** The subclass hook behind applyItems. */
    protected abstract void insertAudioLanes(List items, int index);

    /**
     * Narrows the sink to EventSink; doWriteValues later casts it to CurveShape.
     */
    @Override
    public void writeValues(double[] values, Sink sink)
    {
        writeValuesChecked(values, (EventSink) sink);
    }

    public final void writeValuesChecked(double[] values, EventSink sink)
    {
        assert isAccessAllowed();
        doWriteValues(values, sink);
    }

    protected void doWriteValues(double[] values, EventSink sink)
    {
        insertAutomation(values, (CurveShape) sink);
    }

    /** The subclass hook behind writeValuesChecked. */
    protected abstract void insertAutomation(double[] values, CurveShape shape);

    /**
     * The variant without a sink, forwarding the array to applyAutomation.
     */
    @Override
    public final void writePlainValues(double[] values)
    {
        assert isAccessAllowed();
        doWritePlainValues(values);
    }

    protected void doWritePlainValues(double[] values)
    {
        applyAutomation(values);
    }

    /** The subclass hook behind writePlainValues. */
    protected abstract void applyAutomation(double[] values);

    /**
     * Each of the type getters below returns the same object from getTimeBase, typed for its
     * interface.
     */
    @Override
    public TimelineObjectType getTimelineObjectType()
    {
        return getTimeBase();
    }

    /**
     * The index-based accessors from here on delegate to getEntry, getInput or getOutput, so they
     * share those methods' cast to TimelineEntry.
     */
    @Override
    public BasicEntry basicEntry(int index)
    {
        return getEntry(index);
    }

    /**
     * The generic return type of asWrapper is inferred from this method's return type. The cast
     * happens without a check at that point.
     */
    @Override
    public Res copyRes()
    {
        return asWrapper();
    }

    @Override
    public TimelineItem input(int index)
    {
        return getInput(index);
    }

    @Override
    public TimelineItem output(int index)
    {
        return getOutput(index);
    }

    @Override
    public TimelineItem entry(int index)
    {
        return getEntry(index);
    }

    @Override
    public TimelineType getTimelineType()
    {
        return getTimeBase();
    }

    @Override
    public AbstractTimeline2 copyTimeline()
    {
        return asWrapper();
    }

    @Override
    public LinkedEntry linkedInput(int index)
    {
        return getInput(index);
    }

    @Override
    public LinkedEntry linkedOutput(int index)
    {
        return getOutput(index);
    }

    @Override
    public EditableType getEditableType()
    {
        return getTimeBase();
    }

    @Override
    public TimelineObject copyTimelineObject()
    {
        return asWrapper();
    }

    @Override
    public EditableEntry editableEntry(int index)
    {
        return getEntry(index);
    }

    @Override
    public ObservableType getObservableType()
    {
        return getTimeBase();
    }

    @Override
    public EditableObject copyEditable()
    {
        return asWrapper();
    }

    @Override
    public NodeEntry nodeInput(int index)
    {
        return getInput(index);
    }

    @Override
    public NodeEntry nodeEntry(int index)
    {
        return getEntry(index);
    }

    @Override
    public ContainerObjectType getContainerObjectType()
    {
        return getTimeBase();
    }

    @Override
    public ObservableObject copyObservable()
    {
        return asWrapper();
    }

    @Override
    public NodeType getNodeType()
    {
        return getTimeBase();
    }

    @Override
    public ContainerObject copyContainerObject()
    {
        return asWrapper();
    }

    @Override
    public CoreType getCoreType()
    {
        return getTimeBase();
    }

    @Override
    public DocumentNode copyNode()
    {
        return asWrapper();
    }

    @Override
    public CoreObject copyCoreObject()
    {
        return asWrapper();
    }

    @Override
    public BaseType getBaseType()
    {
        return getTimeBase();
    }

    /**
     * Returns a Duplicator copy instead of Object's field-by-field copy.
     */
    @Override
    public Object clone()
    {
        return asWrapper();
    }

    /**
     * Delegates to getSecondaryChild and keeps its index rules.
     */
    @Override
    public SecondaryElementBase secondaryChild(int index)
    {
        return getSecondaryChild(index);
    }

    /** Collects the note events of the timeline between start and end that the filters let pass. */
    public abstract void addNoteRegion(double start, double end, EventFilter iterMode, EventFilter status,
        EventFilter eventNavMode, EventOrder order, Envelope4 collector);

    /** The form of addNoteRegion that takes the matching flags one by one. */
    public abstract void addNoteRegionWithFlags(double start, double end, EventFilter statusFilter,
        EventFilter statusMatch, EventFilter iterMode, boolean epsilon, boolean sliceMode, boolean includeOverlap,
        boolean includeEndpoints, Envelope4 collector);

    /** Hands the automation of the timeline between start and end that the filters let pass to the collector. */
    public abstract void addAutomationRegion(double start, double end, EventFilter iterMode, EventFilter status,
        AutomationVisitor collector);

    /** The form of addAutomationRegion that takes the matching flags one by one. */
    public abstract void addAutomationRegionWithFlags(double start, double end, EventFilter statusFilter,
        EventFilter statusMatch, boolean epsilon, boolean sliceMode, boolean includeOverlap, boolean includeEndpoints,
        AutomationVisitor collector);

    /** Applies the curve shape to the range inside one transaction. */
    public abstract void runInTransaction(double start, double length, CurveShape shape);

    /** Makes a new clip for the range from the events the filters let pass. */
    public abstract NoteClip2 createClip(double start, double end, Filter iterMode, ClipOptions itemFilter);

    /** Where an event at the given time goes in the sorted list. */
    public abstract int findInsertIndex(List list, double time, int epsilon, boolean optimizeEdit,
        boolean groupEvents);

    /** The rules of the container's state: its type's rules, which a subclass extends. */
    public void checkInvariants() throws InvariantFailedException
    {
        // Delegates to validateState. A subclass override should call this method too if it wants
        // to keep these checks.
        validateState();
    }
}
