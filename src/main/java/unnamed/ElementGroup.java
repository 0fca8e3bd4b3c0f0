/*
 * Keeps an ordered, lazily created list of Element children for a model group and reports each
 * insertion or removal to listeners through a ListChangeSupport. Each change calls a before-hook,
 * edits the list, updates the child's parent link and fires an event naming getType()'s shortcuts
 * property; removals fire before the edit, insertions after it. Listener support lives in one
 * static map shared by all groups and keyed by the group itself, so dispose drops the entry.
 * getType throws here, so a subclass must override it before any child or listener method runs;
 * model, clone and resource lookups return getRealElement().
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import com.drarovan.ramona.core.Node;

public abstract class ElementGroup
   extends com.drarovan.ramona.core.ModelObject
   implements Disposable
{
   public abstract ShortcutMapping getRealElement();
   
   //
   // Root hierarchy
   //

   public ShortcutMappingType getType()
   {
      // Throws unless overridden; getReference, insertChild, removeChildAt, removeAllChildren,
      // addListener, getDescriptor and getFactory all reach it, so they fail on a subclass that
      // does not override it.
      throw new IllegalStateException();
   }

   //
   // Naming
   //

   protected final void setName(String name)
   {
      this.name = name;
   }

   public String getName()
   {
      return name;
   }

   /**
    * Starts as the empty string, so getName returns "" rather than null until a name is set.
    */
   protected String name = "";

   @Override
   public void dispose()
   {
      assert Checks.holds(!isDisposed());

      // The map is static and keyed by this group, so without this removal the shared map would
      // keep the disposed group and its listeners reachable.
      if (observerMap != null)
         observerMap.remove(this);

      super.dispose();
   }

   //
   // Children
   //

   public java.util.List/*Element*/ getChildren()
   {
      assert isConsistent();
      // A null list stands for no children; callers get a read-only view, so edits must go through
      // insertChild and removeChildAt.
      return children == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(children);
   }

   public com.drarovan.ramona.core.ListProperty getReference()
   {
      assert isConsistent();
      return new com.drarovan.ramona.core.ListProperty(this, getType().getShortcutsProperty());
   }
   
   public int getChildCount()
   {
      assert isConsistent();
      return children == null ? 0 : children.size();
   }

   public Element getChild(int index)
   {
      assert Checks.holds(index >= 0);
      assert Checks.holds(index < getChildCount());
      assert isConsistent();      
      return (Element) children.get(index);
   }

   public int indexOf(Node node)
   {
      assert Checks.holds(node != null);
      assert Checks.holds(node instanceof Element);
      assert isConsistent();
      return children == null ? -1 : children.indexOf(node);
   }

   public void addChildAt(Element child, int index)
   {
      assert isConsistent();
      insertChild(child, index);
   }   
   
   public final void addChild(Element child)
   {
      assert isConsistent();
      addChildAt(child, getChildCount());
   }

   public void removeChild(Element child, boolean clear)
   {
      assert isConsistent();
      // The child must be a current child of this group; otherwise indexOf gives -1 and the range
      // assertion in removeChildAt fails.
      removeChildAt(child, children.indexOf(child), clear);
   }

   public void insertChild(Element child, int index)
   {
      if (child == null)
         throw new IllegalArgumentException();

      assert Checks.holds(children == null || !children.contains(child));      
      assert Checks.holds(child.getParent() == null);
      assert Checks.holds(index >= 0 && index <= getChildCount());
      assert isConsistent();
      
      // Created on the first insertion, matching the null-means-empty rule the getters follow.
      if (children == null)
         children = new ArrayList(10);

      // Order matters: the hook runs before the list changes, and listeners are told only after
      // the child is in place and linked, so after inserting c at index 1 into [a, b] a listener
      // reads [a, c, b] with an added event for index 1, count 1.
      beforeInsert(getType().getShortcutsProperty(), this, child, index);
      children.add(index, child);
      child.setParent(getType().getShortcutsProperty(), this);
      onChildAdded((com.drarovan.ramona.core.ModelObject) child);

      if (observerMap != null)
      {
         ListChangeSupport cs = (ListChangeSupport) observerMap.get(this);
         if (cs != null)
            cs.fireAdded(new com.drarovan.ramona.core.ListProperty(this, getType().getShortcutsProperty()), index, 1);
      }
   }

   protected void removeChildAt(Element child, int index, boolean clear)
   {
      assert Checks.holds(child != null);
      assert Checks.holds(children != null);
      assert Checks.holds(children.contains(child));
      assert Checks.holds(child.getParent() == this);
      assert Checks.holds(index >= 0 && index < children.size());
      assert Checks.holds(((Element)children.get(index)).equals(child));
      assert isConsistent();

      // Listeners hear of the removal before the list changes, so they can still read the child at
      // the reported index; the parent link is cleared last.
      beforeRemove(getType().getShortcutsProperty(), this, child, index, clear);

      if (observerMap != null)
      {
         ListChangeSupport cs = (ListChangeSupport) observerMap.get(this);
         if (cs != null)
            cs.fireRemoved(new com.drarovan.ramona.core.ListProperty(this, getType().getShortcutsProperty()), index, 1);
      }

      children.remove(index);
      child.setParent(null, null);
   }

   protected void removeAllChildren()
   {
      assert isConsistent();
      // Nothing happens and no event fires when there are no children.
      if (children != null && !children.isEmpty())
      {
         beforeClear(getType().getShortcutsProperty(), this);

         if (observerMap != null)
         {
            ListChangeSupport cs = (ListChangeSupport) observerMap.get(this);
            // One event covers the whole range, e.g. three children fire removed from index 0 with
            // count 3, before any parent link is cleared.
            if (cs != null)
               cs.fireRemoved(new com.drarovan.ramona.core.ListProperty(this, getType().getShortcutsProperty()), 0, children.size());
         }

         for (Iterator i = children.iterator(); i.hasNext();)
            ((Element)i.next()).setParent(null, null);

         // Dropping the list rather than clearing it returns the group to its null-means-empty
         // state, so getChildCount gives 0.
         children = null;
      }
   }

   //
   // Observers
   //
   
   public void addListener(ActionRef listener)
   {
      assert Checks.holds(listener != null);
      assert isConsistent();
      assert Checks.holds(!isDisposed());

      if (observerMap == null)
         observerMap = new HashMap();

      ListChangeSupport cs = (ListChangeSupport) observerMap.get(this);
      if (cs == null)
      {
         cs = new ListChangeSupport();
         observerMap.put(this, cs);
      }

      cs.addListener(getReference(), listener);
   }

   public void removeListener(ActionRef listener)
   {
      assert Checks.holds(listener != null);
      assert isConsistent();
      assert Checks.holds(observerMap != null);

      if (observerMap != null)
      {
         ListChangeSupport cs = (ListChangeSupport) observerMap.get(this);

         if (cs != null)
         {
            cs.removeListener(getReference(), listener);
            // The entry is removed once the support is empty, and it is kept while other
            // listeners remain.
            if (cs.isEmpty())
               observerMap.remove(this);
         }
      }
   }
   
   protected ElementGroup()
   {
   }

   protected List children;
   private static HashMap observerMap;

   @Override
   public com.drarovan.ramona.core.ModelObject getModel()
   {
      return getRealElement();
   }
   
   @Override
   public ItemDescriptor getDescriptor()
   {
      return getType();
   }
   
   @Override
   public Object clone() 
   {
      return getRealElement();
   }

   @Override
   public com.drarovan.ramona.core.Res getResource()
   {
      return getRealElement();
   }

   @Override
   public ItemFactory getFactory()
   {
      return getType();
   }

}
