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

/**
 * Base for named item lists: keeps items in a lazily created list and fires change events through
 * a static per-list listener map.
 */
public abstract class AbstractMappingList extends Bounded
   implements MappingItemList
{
   static final boolean assertionsDisabled;
   /**
    * Shared by all lists and keyed by list; entries are removed on dispose or when a list has no
    * listeners left, so lists are not kept alive after that.
    */
   private static HashMap listeners;
   protected String name;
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
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(!isDisposed()))
         throw new AssertionError();
      if (listeners != null)
         listeners.remove(this);
      super.dispose();
   }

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

   public List getItems()
   {
      if (!assertionsDisabled && !isAccessible())
         throw new AssertionError();
      // A list that never held items has no backing list; callers get an immutable empty list
      // instead.
      if (items == null)
         return Collections.EMPTY_LIST;
      else
         return Collections.unmodifiableList(items);
   }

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

   public BrowserPreview getItem(int i)
   {
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(i >= 0))
         throw new AssertionError();
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(i < getItemCount()))
         throw new AssertionError();
      if (!assertionsDisabled && !isAccessible())
         throw new AssertionError();
      else
         return (BrowserPreview)items.get(i);
   }

   public int indexOfItem(PreviewItem s)
   {
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(s != null))
         throw new AssertionError();
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(s instanceof BrowserPreview))
         throw new AssertionError();
      if (!assertionsDisabled && !isAccessible())
         throw new AssertionError();
      if (items == null)
         return -1;
      else
         return items.indexOf(s);
   }

   public void insertItem(BrowserPreview k, int i)
   {
      if (!assertionsDisabled && !isAccessible())
         throw new AssertionError();
      else
         insertItemAt(k, i);
   }

   public final void addItem(BrowserPreview k)
   {
      if (!assertionsDisabled && !isAccessible())
         throw new AssertionError();
      else
         insertItem(k, getItemCount());
   }

   public void removeItem(BrowserPreview k, boolean flag)
   {
      if (!assertionsDisabled && !isAccessible())
         throw new AssertionError();
      else
         removeItemAt(k, items.indexOf(k), flag);
   }

   public void insertItemAt(BrowserPreview k, int i)
   {
      // Null is rejected even with assertions off, unlike the other preconditions.
      if (k == null)
         throw new IllegalArgumentException();
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(items == null || !items.contains(k)))
         throw new AssertionError();
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(k.getHost() == null))
         throw new AssertionError();
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(i >= 0 && i <= getItemCount()))
         throw new AssertionError();
      if (!assertionsDisabled && !isAccessible())
         throw new AssertionError();
      if (items == null)
      {
         int initialCapacity = 10;
         // Created only on the first insert, so an empty list costs no allocation.
         items = new ArrayList(10);
      }
      // The hook runs before the change and the event after it, so listeners see the new item at
      // index i.
      beforeInsert(getParentSetting().getItemsSetting(), this, k, i);
      items.add(i, k);
      k.setHost(getParentSetting().getItemsSetting(), this);
      adopt(k);
      if (listeners != null)
      {
         ListChangeSupport listchangesupport = (ListChangeSupport)listeners.get(this);
         if (listchangesupport != null)
            listchangesupport.fireItemsAdded(new ListProperty(this, getParentSetting().getItemsSetting()), i, 1);
      }
   }

   protected void removeItemAt(BrowserPreview k, int i, boolean flag)
   {
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(k != null))
         throw new AssertionError();
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(items != null))
         throw new AssertionError();
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(items.contains(k)))
         throw new AssertionError();
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(k.getHost() == this))
         throw new AssertionError();
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(i >= 0 && i < items.size()))
         throw new AssertionError();
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(((BrowserPreview)items.get(i)).equals(k)))
         throw new AssertionError();
      if (!assertionsDisabled && !isAccessible())
         throw new AssertionError();
      beforeRemove(getParentSetting().getItemsSetting(), this, k, i, flag);
      if (listeners != null)
      {
         ListChangeSupport listchangesupport = (ListChangeSupport)listeners.get(this);
         if (listchangesupport != null)
            listchangesupport.fireItemsRemoved(new ListProperty(this, getParentSetting().getItemsSetting()), i, 1);
      }
      items.remove(i);
      k.setHost((SettingDescriptor)null, (ModelObject)null);
   }

   protected void clearItems()
   {
      if (!assertionsDisabled && !isAccessible())
         throw new AssertionError();
      if (items != null && !items.isEmpty())
      {
         beforeClear(getParentSetting().getItemsSetting(), this);
         if (listeners != null)
         {
            ListChangeSupport listchangesupport = (ListChangeSupport)listeners.get(this);
            if (listchangesupport != null)
               listchangesupport.fireItemsRemoved(new ListProperty(this, getParentSetting().getItemsSetting()), 0, items.size());
         }
         for (Iterator iterator = items.iterator(); iterator.hasNext();)
         {
            BrowserPreview k = (BrowserPreview)iterator.next();
            k.setHost((SettingDescriptor)null, (ModelObject)null);
         }

         // Dropped back to null so the list returns to the same state as one that never held
         // items.
         items = null;
      }
   }

   public void addListener(ActionRef actionref)
   {
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(actionref != null))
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
      ((ListChangeSupport) (obj)).addListener(createItemReference(), actionref);
   }

   public void removeListener(ActionRef actionref)
   {
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(actionref != null))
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
            ((ListChangeSupport) (obj)).removeListener(createItemReference(), actionref);
            if (!((ListChangeSupport) (obj)).hasListeners())
               listeners.remove(this);
         }
      }
   }

   @Override
   public ItemDescriptor getItemDescriptor()
   {
      return getParentSetting();
   }

   /**
    * These accessors return a fresh duplicate made by copy, not this list.
    */
   @Override
   public Res getResource()
   {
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
