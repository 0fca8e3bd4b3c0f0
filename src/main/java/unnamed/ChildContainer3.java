/*
 * Keeps an ordered, lazily allocated list of TimedContainer children and keeps each child's owner
 * link in step with its list position. Changes flow from insertChild, addChild or removeChild into
 * attachChild or removeChildAt, which mark the object dirty, call the before-change hook, edit the
 * list and set or clear the owner. Listener support lives in a static map shared by all instances
 * and keyed by container, and dispose drops this container's entry. Subclasses must supply copy
 * and override getDescriptor.
 */
package unnamed;

import com.drarovan.ramona.core.ListProperty;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ReferenceChecker;
import com.drarovan.ramona.core.Res;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class ChildContainer3 extends AbstractBase implements ChildContainerAccess
{

  /**
   * Static and shared by every container. It is created on the first addChildListener and holds a
   * ListChangeSupport for each container that has at least one listener.
   */
  private static HashMap childListeners;
  /**
   * Null until the first child is attached and again after removeAllChildren; the readers treat
   * null as an empty list.
   */
  protected List children;


  protected ChildContainer3()
  {
  }


  @Override
  public  void dispose()
  {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(!this.isDisposed());
    if (childListeners != null)
    {
      // Drops this container's listener entry so the shared static map no longer holds a disposed
      // container.
      childListeners.remove(this);
    }
    super.dispose();
  }


  // -----------------------------------------------------------------------------------------

  public abstract ContainerRecord copy();


  /**
   * The base version throws, and child insert, removal and listener events all call it, so a
   * concrete subclass must override it.
   */
  public ContainerDescriptor getDescriptor()
  {
    throw new IllegalStateException();
  }


  public List getChildren()
  {
    assert this.isAccessAllowed();
    // Returns a read-only view, so callers must change children through insertChild and
    // removeChild.
    return this.children == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(this.children);
  }


  public ListProperty getChildrenRef()
  {
    assert this.isAccessAllowed();
    return new ListProperty(this, this.getDescriptor().getChildrenField());
  }


  public int getChildCount()
  {
    assert this.isAccessAllowed();
    return this.children == null ? 0 : this.children.size();
  }


  public TimedContainer getChild(final int index)
  {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(index < this.getChildCount());
    assert this.isAccessAllowed();
    return (TimedContainer) this.children.get(index);
  }


  public int indexOf(final ViewBase child)
  {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(child != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(child instanceof TimedContainer);
    assert this.isAccessAllowed();
    // Returns -1 both when the child is absent and when no child was ever added.
    return this.children == null ? -1 : this.children.indexOf(child);
  }


  public void insertChild(final TimedContainer child, final int index)
  {
    assert this.isAccessAllowed();
    ReferenceChecker.trackObject(this);
    this.attachChild(child, index);
    ReferenceChecker.untrackObject(this);
  }


  public final void addChild(final TimedContainer child)
  {
    assert this.isAccessAllowed();
    // Appending uses the current count as the index, so with three children the new one lands at
    // index 3.
    this.insertChild(child, this.getChildCount());
  }


  public void removeChild(final TimedContainer child, final boolean flag)
  {
    assert this.isAccessAllowed();
    ReferenceChecker.trackObject(this);
    // The index is looked up here, and removeChildAt's assertions expect the child to be present
    // and owned by this container.
    this.removeChildAt(child, this.children.indexOf(child) , flag);
    ReferenceChecker.untrackObject(this);
  }


  /**
   * A child may have only one owner and appear only once. The assertions check that it is unowned
   * and not already listed, and that index lies in 0..count, where count means append.
   */
  public void attachChild(final TimedContainer child, final int index)
  {
    if (child == null)
    {
      throw new IllegalArgumentException();
    }
    assert FloatCoreEnumRegistry.isCodeGenEnabled(this.children == null || !this.children.contains(child));
    assert FloatCoreEnumRegistry.isCodeGenEnabled(child.getOwner() == null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0 && index <= this.getChildCount());
    assert this.isAccessAllowed();
    ReferenceChecker.markDirty(this);

    if (this.children == null)
    {
      final int initialCapacity = 10;
      this.children = new ArrayList(10);
    }

    // The hook runs before the list changes, so it still sees the old order and a child without an
    // owner.
    beforeInsert(this.getDescriptor().getChildrenField(), this, child, index);
    this.children.add(index, child);
    // Ownership is set only after the child is in the list, so owner and list position agree once
    // this returns.
    child.setOwner(this.getDescriptor().getChildrenField(), this);
    this.onChildAdded(child);
    if (childListeners != null)
    {
      final ListChangeSupport supp = (ListChangeSupport) childListeners.get(this);
      if (supp != null)
      {
        // Listeners are told after the insert, with a one-item range starting at the insert index.
        supp.fireItemsAdded(new ListProperty(this, this.getDescriptor().getChildrenField()), index, 1);
      }
    }
  }


  protected void removeChildAt(final TimedContainer child, final int index, final boolean flag)
  {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(child != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(this.children != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(this.children.contains(child));
    assert FloatCoreEnumRegistry.isCodeGenEnabled(child.getOwner() == this);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0 && index < this.children.size());
    assert FloatCoreEnumRegistry.isCodeGenEnabled(((TimedContainer) this.children.get(index)).equals(child));
    assert this.isAccessAllowed();
    ReferenceChecker.markDirty(this);

    // Unlike insert, the removal event fires before the child leaves the list, so listeners can
    // still read it at index.
    this.beforeRemove(this.getDescriptor().getChildrenField(), this, child, index, flag);
    if (childListeners != null)
    {
      final ListChangeSupport supp = (ListChangeSupport) childListeners.get(this);
      if (supp != null)
      {
        supp.fireItemsRemoved(new ListProperty(this, this.getDescriptor().getChildrenField()), index, 1);
      }
    }
    this.children.remove(index);
    // Clearing the owner lets the child be attached elsewhere later, which attachChild's owner
    // assertion requires.
    child.setOwner((ChildrenField) null, (ModelObject) null);
  }


  /**
   * Marks the container dirty even when it is empty. The hook and the event run only when there is
   * something to clear.
   */
  protected void removeAllChildren()
  {
    assert this.isAccessAllowed();
    ReferenceChecker.markDirty(this);
    if (this.children != null && !this.children.isEmpty())
    {
      this.beforeClear(this.getDescriptor().getChildrenField(), this);
      if (childListeners != null)
      {
        final ListChangeSupport supp = (ListChangeSupport) childListeners.get(this);
        if (supp != null)
        {
          // One event covers the whole range; for example, five children give a removal from index
          // 0 with count 5.
          supp.fireItemsRemoved(new ListProperty(this, this.getDescriptor().getChildrenField()), 0, this.children.size());
        }
      }
      final Iterator it = this.children.iterator();
      while (it.hasNext())
      {
        ((TimedContainer) it.next()).setOwner((ChildrenField) null, (ModelObject) null);
      }
      // Nulling the list rather than emptying it returns the container to its never-populated
      // state.
      this.children = null;
    }
  }


  public  void addChildListener(final ActionRef listener)
  {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(listener != null);
    assert this.isAccessAllowed();
    assert FloatCoreEnumRegistry.isCodeGenEnabled(!this.isDisposed());
    if (childListeners == null)
    {
      childListeners = new HashMap();
    }
    ListChangeSupport supp = (ListChangeSupport) childListeners.get(this);
    if (supp == null)
    {
      supp = new ListChangeSupport();
      childListeners.put(this, supp);
    }
    supp.addListener(this.getChildrenRef(), listener);
  }


  public  void removeChildListener(final ActionRef listener)
  {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(listener != null);
    assert this.isAccessAllowed();
    assert FloatCoreEnumRegistry.isCodeGenEnabled(childListeners != null);
    if (childListeners != null)
    {
      final ListChangeSupport supp = (ListChangeSupport) childListeners.get(this);
      if (supp != null)
      {
        supp.removeListener(this.getChildrenRef(), listener);
        // Once the last listener is gone, the map entry is dropped, so the map holds only
        // containers that have listeners.
        if (!supp.hasListeners())
        {
          childListeners.remove(this);
        }
      }
    }
  }


  // -----------------------------------------------------------------------------------------

  @Override
  public ItemDescriptor getObjectDescriptor()
  {
    return this.getDescriptor();
  }


  @Override
  public Res duplicateResource()
  {
    return this.copy();
  }


  @Override
  public EngineObjectDescriptor getEngineObjectDescriptor()
  {
    return this.getDescriptor();
  }


  @Override
  public AbstractBase duplicateBase()
  {
    return this.copy();
  }


  @Override
  public ModelObject duplicateModelObject()
  {
    return copy();
  }


  @Override
  public ItemFactory getItemFactory()
  {
    return getDescriptor();
  }


  @Override
  public Object clone()
  {
    return copy();
  }
}
