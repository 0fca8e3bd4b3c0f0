/*
 * Keeps an ordered list of FileReference2 children under a Parameter2 parent and keeps each
 * child's container link in step with that list. Insertion adds the child, links it and adopts it.
 * Removal unlinks the child after taking it out, and clearing unlinks every child and drops the
 * list. Change listeners live in one static map keyed by container, and each container has at most
 * one ListChangeSupport that is told of inserts and removals. The copy variants all return copy,
 * and the kind, schema and factory getters all return ChildKind.INSTANCE.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import com.drarovan.ramona.core.Copyable;

public abstract class ChildContainer2 extends ObservableBase implements Importer {
    protected ChildContainer2() {
    }

    /**
     * The parent is stored before the bind, and the bind goes through the field, so a null parent
     * fails here even with assertions off.
     */
    protected final void attachTo(Parameter2 parent) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(parent != null);
        this.parent = parent;
        this.parent.bind(this.getKind().getParentKey(), this);
    }

    @Override
    public void dispose() {
        // Takes this container's listener support out of the shared static map before base
        // disposal, so the map no longer keeps the disposed container reachable.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(!this.isDisposed());
        if (ChildContainer2.observers != null) {
            ChildContainer2.observers.remove(this);
        }
        super.dispose();
    }

    public Copyable copy() {
        // Duplicates the object through ObjectCopier; copy2, copy3, copy4 and clone all return
        // this result, cast to their own types.
        return (Copyable) new com.drarovan.ramona.core.ObjectCopier().duplicate((Copyable) this);
    }

    /** Makes the inserted child a child of this container, once the container holds it. */
    protected void attachChild(final FileReference2 child) {
        this.adoptChild(child);
    }

    public ChildKind getKind() {
        return ChildKind.INSTANCE;
    }

    public Parameter2 getParent() {
        return this.parent;
    }

    @Override
    public List getChildren() {
        assert this.checkInvariants();
        // Callers get a read-only view, so children can change only through the insert and remove
        // paths that notify listeners; a container whose list has not been created yet returns the
        // shared empty list.
        return (this.children == null) ? Collections.EMPTY_LIST : Collections.unmodifiableList((List<?>) this.children);
    }

    public com.drarovan.ramona.core.ListProperty getChildView() {
        assert this.checkInvariants();
        // Each call builds a new ListProperty from this container and the kind's key, the same
        // pair that the insert, remove and clear events use as their source.
        return new com.drarovan.ramona.core.ListProperty(this, this.getKind().getKey());
    }

    public int getChildCount() {
        assert this.checkInvariants();
        return (this.children == null) ? 0 : this.children.size();
    }

    /**
     * Assertions check the range 0 to count minus one; without them, a bad index still fails in
     * the list access or on a null list.
     */
    public FileReference2 getChild(final int n) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(n >= 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(n < this.getChildCount());
        assert this.checkInvariants();
        return (FileReference2) this.children.get(n);
    }

    public int indexOfChild(final com.drarovan.flt.document.core.iface.FileSource fileSource) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(fileSource != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(fileSource instanceof FileReference2);
        assert this.checkInvariants();
        return (this.children == null) ? -1 : this.children.indexOf(fileSource);
    }

    public void insertChild(final FileReference2 fileReference2, final int n) {
        assert this.checkInvariants();
        this.insertAt(fileReference2, n);
    }

    public final void addChild(final FileReference2 fileReference2) {
        assert this.checkInvariants();
        // Appends by inserting at the current count, so with three children the new one lands at
        // index 3.
        this.insertChild(fileReference2, this.getChildCount());
    }

    /**
     * Order matters: the hook runs before the list changes, then the child is added, linked to
     * this container and adopted, and only then are listeners told that one item was inserted at
     * index.
     */
    public void insertAt(final FileReference2 owner, final int index) {
        // Only a null child is rejected when assertions are off; the other preconditions (not
        // already present, no owner, index within 0 to count) are checked only by assertions.
        if (owner == null) {
            throw new IllegalArgumentException();
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(this.children == null || !this.children.contains(owner));
        assert FloatCoreEnumRegistry.isCodeGenEnabled(owner.getOwner() == null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0 && index <= this.getChildCount());
        assert this.checkInvariants();
        if (this.children == null) {
            // The list is created lazily on the first insert, and clearChildren sets it back to
            // null.
            this.children = new ArrayList(10);
        }
        this.beforeInsert(this.getKind().getKey(), this, owner, index);
        this.children.add(index, owner);
        owner.setContainer(this.getKind().getKey(), this);
        this.attachChild(owner);
        if (ChildContainer2.observers != null) {
            final ListChangeSupport listChangeSupport = (ListChangeSupport) ChildContainer2.observers.get(this);
            if (listChangeSupport != null) {
                listChangeSupport.fireInserted(new com.drarovan.ramona.core.ListProperty(this, this.getKind().getKey()), index, 1);
            }
        }
    }

    /**
     * Listeners hear of the removal before the list changes, so they can still read the child at
     * n; the child's container link is cleared last, and b is only passed on to beforeRemove.
     */
    protected void removeChildAt(final FileReference2 fileReference2, final int n, final boolean b) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(fileReference2 != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(this.children != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(this.children.contains(fileReference2));
        assert FloatCoreEnumRegistry.isCodeGenEnabled(fileReference2.getOwner() == this);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(n >= 0 && n < this.children.size());
        assert FloatCoreEnumRegistry.isCodeGenEnabled(this.children.get(n).equals(fileReference2));
        assert this.checkInvariants();
        this.beforeRemove(this.getKind().getKey(), this, fileReference2, n, b);
        if (ChildContainer2.observers != null) {
            final ListChangeSupport listChangeSupport = (ListChangeSupport) ChildContainer2.observers.get(this);
            if (listChangeSupport != null) {
                listChangeSupport.fireRemoved(new com.drarovan.ramona.core.ListProperty(this, this.getKind().getKey()), n, 1);
            }
        }
        this.children.remove(n);
        fileReference2.setContainer((FieldDescriptor) null, (com.drarovan.ramona.core.ModelObject) null);
    }

    /**
     * Does nothing on a null or empty list. Otherwise it sends one removal event that spans the
     * whole list, for example fireRemoved(view, 0, 5) for five children, before it unlinks each
     * child and drops the list.
     */
    protected void clearChildren() {
        assert this.checkInvariants();
        if (this.children != null && !this.children.isEmpty()) {
            this.beforeClear(this.getKind().getKey(), this);
            if (ChildContainer2.observers != null) {
                final ListChangeSupport listChangeSupport = (ListChangeSupport) ChildContainer2.observers.get(this);
                if (listChangeSupport != null) {
                    listChangeSupport.fireRemoved(new com.drarovan.ramona.core.ListProperty(this, this.getKind().getKey()), 0, this.children.size());
                }
            }
            final Iterator<FileReference2> iterator = this.children.iterator();
            while (iterator.hasNext()) {
                iterator.next().setContainer((FieldDescriptor) null, (com.drarovan.ramona.core.ModelObject) null);
            }
            this.children = null;
        }
    }

    /**
     * Every child in the list is owned by this container and stands in it once.
     */
    private boolean checkInvariants() {
        // Returns true so that it can sit inside an assert statement; the real checks are the
        // nested asserts, so it costs nothing when assertions are disabled.
        if (this.children != null) {
            for (int i = 0; i < this.children.size(); i++) {
                final FileReference2 child = (FileReference2) this.children.get(i);
                assert FloatCoreEnumRegistry.isCodeGenEnabled(child.getOwner() == this);
                // If indexOf finds the child first at i, no earlier copy of the same child sits in
                // the list.
                assert FloatCoreEnumRegistry.isCodeGenEnabled(this.children.indexOf(child) == i);
            }
        }
        return true;
    }

    /**
     * Creates the shared map and this container's ListChangeSupport on demand, then registers the
     * listener against a fresh child view.
     */
    public void addListener(final ActionRef actionRef) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(actionRef != null);
        assert this.checkInvariants();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(!this.isDisposed());
        if (ChildContainer2.observers == null) {
            ChildContainer2.observers = new HashMap();
        }
        ListChangeSupport listChangeSupport = (ListChangeSupport) ChildContainer2.observers.get(this);
        if (listChangeSupport == null) {
            listChangeSupport = new ListChangeSupport();
            ChildContainer2.observers.put(this, listChangeSupport);
        }
        listChangeSupport.addListener(this.getChildView(), actionRef);
    }

    public void removeListener(final ActionRef actionRef) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(actionRef != null);
        assert this.checkInvariants();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(ChildContainer2.observers != null);
        // Without assertions, removing a listener when no map exists is simply ignored.
        if (ChildContainer2.observers != null) {
            final ListChangeSupport listChangeSupport = (ListChangeSupport) ChildContainer2.observers.get(this);
            if (listChangeSupport != null) {
                listChangeSupport.removeListener(this.getChildView(), actionRef);
                // Once the last listener leaves, the entry is removed, so the map holds only
                // containers that still have listeners.
                if (!listChangeSupport.hasListeners()) {
                    ChildContainer2.observers.remove(this);
                }
            }
        }
    }

    @Override
    public ItemDescriptor getKind2() {
        return this.getKind();
    }

    @Override
    public com.drarovan.ramona.core.Res copy2() {
        return this.copy();
    }

    public ObjectSchema getObjectSchema() {
        return this.getKind();
    }

    @Override
    public ObservableBase copy3() {
        return (ObservableBase) this.copy();
    }

    @Override
    public com.drarovan.ramona.core.ModelObject copy4() {
        return (com.drarovan.ramona.core.ModelObject) this.copy();
    }

    @Override
    public ItemFactory getContext2() {
        return this.getKind();
    }

    @Override
    public Object clone() {
        return this.copy();
    }

    @Override
    public Parameter2 getParent2() {
        return this.getParent();
    }

    protected Parameter2 parent;
    // listener support per container, shared by all instances and created on first registration
    private static HashMap observers;
    /**
     * Null until the first insert and again after clearChildren; the getters treat null as empty.
     */
    protected List children;
}
