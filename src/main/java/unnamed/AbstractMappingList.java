/*
 * Base class for a model object that owns an ordered list of BrowserPreview items and reports
 * changes to them. Inserts and removals go through insertItemAt and removeItemAt. Each runs a
 * before-change hook, updates the list, sets or clears the item's host and fires a list-change
 * event. addItem, insertItem and removeItem are thin entry points onto those two. Listeners for
 * every list sit in one static map keyed by the list object. The copy-style overrides all delegate
 * to copy(), and the descriptor-style overrides all return the shared MappingListDescriptor.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ListProperty;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class AbstractMappingList extends Bounded
   implements MappingItemList
{
   /**
    * True when assertions are disabled for this class; every debug check below is skipped in that
    * case.
    */
   static final boolean assertionsDisabled;
   /**
    * Shared by all instances and created by the first addListener call; maps a list to its
    * ListChangeSupport. While it is null, no list fires any event.
    */
   private static HashMap listeners;
   protected String name;
   /**
    * Created by the first insert and set back to null by clearItems, so a null list reads as zero
    * items everywhere.
    */
   protected List items;

   static
   {
      assertionsDisabled = !AbstractMappingList.class.desiredAssertionStatus();
   }

   protected AbstractMappingList()
   {
      name = "";
   }

   protected final void setName(String s)
   {
      name = s;
   }

   @Override
   public void dispose()
   {
      // The debug check passes the not-yet-disposed condition through
      // FloatCoreEnumRegistry.isCodeGenEnabled and fails when that returns false.
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(!isDisposed()))
         throw new AssertionError();
      // This list's listener entry is dropped before super.dispose(), so the static map no longer
      // refers to the disposed list.
      if (listeners != null)
         listeners.remove(this);
      super.dispose();
   }

   /**
    * Each call uses its own new DuplicationSession. The cast throws ClassCastException if the
    * concrete subclass is not a DuplicableMappingList.
    */
   public DuplicableMappingList copy()
   {
      return (DuplicableMappingList)(new DuplicationSession()).duplicate((DuplicableMappingList)this);
   }

   public MappingListDescriptor getParentSetting()
   {
      return MappingListDescriptor.INSTANCE;
   }

   public String getName()
   {
      return name;
   }

   /**
    * Returns a read-only view over the live list, so later inserts and removals show through it.
    * clearItems replaces the list with null instead of emptying it, so a view taken earlier keeps
    * the old items.
    */
   public List getItems()
   {
      if (!assertionsDisabled && !isAccessible())
         throw new AssertionError();
      if (items == null)
         return Collections.EMPTY_LIST;
      else
         return Collections.unmodifiableList(items);
   }

   /**
    * Builds a fresh ListProperty on each call; addListener and removeListener hand such a
    * reference to ListChangeSupport.
    */
   public ListProperty createItemReference()
   {
      if (!assertionsDisabled && !isAccessible())
         throw new AssertionError();
      else
         return new ListProperty(this, getParentSetting().getItemsSetting());
   }

   public int getItemCount()
   {
      if (!assertionsDisabled && !isAccessible())
         throw new AssertionError();
      if (items == null)
         return 0;
      else
         return items.size();
   }

   /**
    * Debug checks require 0 <= index < getItemCount(); for three items that means 0 to 2.
    */
   public BrowserPreview getItem(int index)
   {
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0))
         throw new AssertionError();
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(index < getItemCount()))
         throw new AssertionError();
      if (!assertionsDisabled && !isAccessible())
         throw new AssertionError();
      else
         return (BrowserPreview)items.get(index);
   }

   public int indexOfItem(PreviewItem item)
   {
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(item != null))
         throw new AssertionError();
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(item instanceof BrowserPreview))
         throw new AssertionError();
      if (!assertionsDisabled && !isAccessible())
         throw new AssertionError();
      // A missing list gives -1, the same as List.indexOf gives for an absent item.
      if (items == null)
         return -1;
      else
         return items.indexOf(item);
   }

   public void insertItem(BrowserPreview item, int index)
   {
      if (!assertionsDisabled && !isAccessible())
         throw new AssertionError();
      else
         insertItemAt(item, index);
   }

   public final void addItem(BrowserPreview item)
   {
      if (!assertionsDisabled && !isAccessible())
         throw new AssertionError();
      else
         insertItem(item, getItemCount());
   }

   public void removeItem(BrowserPreview item, boolean flag)
   {
      if (!assertionsDisabled && !isAccessible())
         throw new AssertionError();
      else
         removeItemAt(item, items.indexOf(item), flag);
   }

   /**
    * A null item always throws. The debug-only checks further require that the item is not already
    * in the list, has no host, and that the index lies between 0 and getItemCount() inclusive.
    */
   public void insertItemAt(BrowserPreview item, int index)
   {
      if (item == null)
         throw new IllegalArgumentException();
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(items == null || !items.contains(item)))
         throw new AssertionError();
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(item.getHost() == null))
         throw new AssertionError();
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0 && index <= getItemCount()))
         throw new AssertionError();
      if (!assertionsDisabled && !isAccessible())
         throw new AssertionError();
      if (items == null)
      {
         int initialCapacity = 10;
         items = new ArrayList(10);
      }
      // The hook runs before the change and the event after it, so listeners see the new item at
      // that index.
      beforeInsert(getParentSetting().getItemsSetting(), this, item, index);
      items.add(index, item);
      // The item is hosted by this list under the items setting until removeItemAt or clearItems
      // sets the host to null. A later insert depends on that, since it requires a null host.
      item.setHost(getParentSetting().getItemsSetting(), this);
      adopt(item);
      if (listeners != null)
      {
         // Fires only when a listener is registered for this list, reporting one item added at
         // index.
         ListChangeSupport listChangeSupport = (ListChangeSupport)listeners.get(this);
         if (listChangeSupport != null)
            listChangeSupport.fireItemsAdded(new ListProperty(this, getParentSetting().getItemsSetting()), index, 1);
      }
   }

   /**
    * Debug checks require the item to sit at exactly index and be hosted by this list. Unlike
    * insert, the removal event fires while the item is still in the list, and its host is cleared
    * last.
    */
   protected void removeItemAt(BrowserPreview item, int index, boolean flag)
   {
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(item != null))
         throw new AssertionError();
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(items != null))
         throw new AssertionError();
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(items.contains(item)))
         throw new AssertionError();
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(item.getHost() == this))
         throw new AssertionError();
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0 && index < items.size()))
         throw new AssertionError();
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(((BrowserPreview)items.get(index)).equals(item)))
         throw new AssertionError();
      if (!assertionsDisabled && !isAccessible())
         throw new AssertionError();
      beforeRemove(getParentSetting().getItemsSetting(), this, item, index, flag);
      if (listeners != null)
      {
         ListChangeSupport listChangeSupport = (ListChangeSupport)listeners.get(this);
         if (listChangeSupport != null)
            listChangeSupport.fireItemsRemoved(new ListProperty(this, getParentSetting().getItemsSetting()), index, 1);
      }
      items.remove(index);
      item.setHost((SettingDescriptor)null, (ModelObject)null);
   }

   /**
    * Nothing happens when there is no list or it is empty, so no hook or event runs. Otherwise a
    * single beforeClear and one removal event replace per-item callbacks: for five items,
    * listeners see one removal of 5 starting at 0.
    */
   protected void clearItems()
   {
      if (!assertionsDisabled && !isAccessible())
         throw new AssertionError();
      if (items != null && !items.isEmpty())
      {
         beforeClear(getParentSetting().getItemsSetting(), this);
         if (listeners != null)
         {
            ListChangeSupport listChangeSupport = (ListChangeSupport)listeners.get(this);
            if (listChangeSupport != null)
               listChangeSupport.fireItemsRemoved(new ListProperty(this, getParentSetting().getItemsSetting()), 0, items.size());
         }
         for (Iterator iterator = items.iterator(); iterator.hasNext();)
         {
            BrowserPreview item = (BrowserPreview)iterator.next();
            item.setHost((SettingDescriptor)null, (ModelObject)null);
         }

         items = null;
      }
   }

   /**
    * Debug checks require a non-null listener and an undisposed list. The static map and this
    * list's ListChangeSupport are created on demand.
    */
   public void addListener(ActionRef listener)
   {
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(listener != null))
         throw new AssertionError();
      if (!assertionsDisabled && !isAccessible())
         throw new AssertionError();
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(!isDisposed()))
         throw new AssertionError();
      if (listeners == null)
         listeners = new HashMap();
      java.lang.Object obj = (ListChangeSupport)listeners.get(this);
      if (obj == null)
      {
         obj = new ListChangeSupport();
         listeners.put(this, obj);
      }
      ((ListChangeSupport) (obj)).addListener(createItemReference(), listener);
   }

   public void removeListener(ActionRef listener)
   {
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(listener != null))
         throw new AssertionError();
      if (!assertionsDisabled && !isAccessible())
         throw new AssertionError();
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(listeners != null))
         throw new AssertionError();
      if (listeners != null)
      {
         java.lang.Object obj = (ListChangeSupport)listeners.get(this);
         if (obj != null)
         {
            ((ListChangeSupport) (obj)).removeListener(createItemReference(), listener);
            // The entry is dropped once no listeners remain, so later changes skip event work; the
            // map itself stays allocated.
            if (!((ListChangeSupport) (obj)).hasListeners())
               listeners.remove(this);
         }
      }
   }

   /**
    * This and the other descriptor getters below all return the MappingListDescriptor singleton
    * through getParentSetting().
    */
   @Override
   public ItemDescriptor getItemDescriptor()
   {
      return getParentSetting();
   }

   @Override
   public Res getResource()
   {
      // Like the other copy-style overrides below, this returns a new duplicate from copy(), never
      // this list.
      return copy();
   }

   @Override
   public ComponentType getDescriptor()
   {
      return getParentSetting();
   }

   @Override
   public Bounded copyBounded()
   {
      return copy();
   }

   @Override
   public EngineObjectDescriptor getEngineObjectDescriptor()
   {
      return getParentSetting();
   }

   @Override
   public AbstractBase copyAbstractBase()
   {
      return copy();
   }

   @Override
   public ModelObject copyModelObject()
   {
      return copy();
   }

   @Override
   public ItemFactory getItemFactory()
   {
      return getParentSetting();
   }

   @Override
   public java.lang.Object clone()
   {
      return copy();
   }
}
