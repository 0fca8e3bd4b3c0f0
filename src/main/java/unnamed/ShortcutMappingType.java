/*
 * Describes the shortcut mapping item kind through one shared descriptor: it declares two
 * properties, a string with ID 5683 and a list of ShortcutType items with ID 5684, and routes
 * generic property reads and writes to ShortcutMapping. Each generic entry point taking a Res
 * casts it to ShortcutMapping and calls the typed variant, which switches on the property ID and
 * hands any other ID to the superclass. List operations land on the ElementGroup child methods, so
 * hooks, parent links and listener events come from there. Property objects are built lazily and
 * held in static fields shared by every instance.
 */
package unnamed;

import java.util.List;

public class ShortcutMappingType   
extends ItemDescriptor
{
   /**
    * Shared instance; both property settings name it as their owner, even when a subclass instance
    * is the one that builds them.
    */
   public static final ShortcutMappingType INSTANCE = new ShortcutMappingType();
   
   private ShortcutMappingType()
   {
      super("shortcut_mapping", 1562);
   }
   
   /**
    * Lets a subclass register its own type name and ID while inheriting the property handling
    * below.
    */
   protected ShortcutMappingType(String typeName, int typeID)
   {
      super(typeName, typeID);
   }
   
   //
   // Initialization
   //
   
   /** The schema the shortcut mapping kind is set up in, under the name its set-up reaches it by. */
   public DescriptorSchema getOwner()
   {
      return getSchema();
   }
   
   @Override
   public void initialize()
   {
      // Takes this descriptor's name from the object returned by the owning schema's
      // isFixedSize(); getOwner() must return a schema by then, or this throws
      // NullPointerException.
      setName(getOwner().isFixedSize().getName());
   }
   
   @Override
   protected void addProperties(java.util.List properties)
   {
      // Inherited properties come first, then the action type and the shortcuts list, in that
      // order.
      super.addProperties(properties);
      addSetting(getActionTypeProperty(), properties);
      addSetting(getShortcutsProperty(), properties);
   }
   
   @Override
   public void finish()
   {
      super.finish();
   }
   
   //
   // Item class
   //
   
   @Override
   public Class getElementClass()
   {
      return ShortcutMapping.class;
   }
   
   @Override
   public String getTypeName()
   {
      // Returns a fixed name that is not the one given to the constructor, so subclasses passing
      // their own name still report this one unless they override it.
      return "shortcuts";
   }
   
   //
   // Properties
   //
   
   public StringSetting getActionTypeProperty()
   {
      // Created on first request and then reused; being static, one setting is shared by all
      // descriptors, subclass instances included.
      if (actionTypeProperty == null)
         actionTypeProperty = new StringSetting("action_type_id", 5683, INSTANCE, null, null, 0, 2147483647, 264);
      
      assert Checks.holds(actionTypeProperty != null);
      return actionTypeProperty;
   }
   
   public ListSetting getShortcutsProperty()
   {
      // The list holds ShortcutType items with strong references; its ID 5684 is the one every
      // list method below switches on.
      if (shortcutsProperty == null)
         shortcutsProperty = new ListSetting("shortcuts", 5684, INSTANCE, ShortcutType.INSTANCE, ReferenceStrength.STRONG, "shortcut", 0, null, 904);
      
      assert Checks.holds(shortcutsProperty != null);
      return shortcutsProperty;
   }
   
   private static StringSetting actionTypeProperty = null;
   private static ListSetting shortcutsProperty = null;
   
   protected void setStringValue(ShortcutMapping element, int propertyID, String newValue)
   {
      assert Checks.holds(element != null);
      assert Checks.holds(propertyID != 0);
      
      // Property 5683 is stored in the element's name field, so the action type value and
      // getName() are the same string.
      switch (propertyID)
      {
         case 5683: element.name = newValue; break;
         default: super.setStringValue(element, propertyID, newValue); break;
      }
   }
   
   public String getStringValue(ShortcutMapping element, int propertyID)
   {
      assert Checks.holds(element != null);
      assert Checks.holds(propertyID != 0);
      
      switch (propertyID)
      {
         case 5683: return element.getName();
         default: return super.getStringValue(element, propertyID);
      }
   }
   
   protected void setListValue(ShortcutMapping element, int propertyID, java.util.List list)
   {
      assert Checks.holds(element != null);
      assert Checks.holds(propertyID != 0);
      
      switch (propertyID)
      {
         // Replaces the children list wholesale without calling beforeInsert, setting parents or
         // firing events, and keeps the caller's list object itself.
         case 5684: element.children = list; break;
         default: super.setListValue(element, propertyID, list); break;
      }
   }
   
   public java.util.List getListValue(ShortcutMapping element, int propertyID)
   {
      assert Checks.holds(element != null);
      assert Checks.holds(propertyID != 0);
      
      switch (propertyID)
      {
         // Returns ElementGroup's read-only view, or an empty list when no children exist.
         case 5684: return element.getChildren();
         default: return super.getListValue(element, propertyID);
      }
   }
   
   public int getListSize(ShortcutMapping element, int propertyID)
   {
      assert Checks.holds(element != null);
      assert Checks.holds(propertyID != 0);
      
      switch (propertyID)
      {
         // Zero when the child list has never been created or was cleared.
         case 5684: return element.getChildCount();
         default: return super.getListSize(element, propertyID);
      }
   }
   
   public com.drarovan.ramona.core.ModelObject getListElement(ShortcutMapping element, int propertyID, int index)
   {
      assert Checks.holds(element != null);
      assert Checks.holds(propertyID != 0);
      assert Checks.holds(index >= 0);
      
      switch (propertyID)
      {
         // Only the lower index bound is asserted here; the upper bound is checked by the
         // assertions in getChild.
         case 5684: return (com.drarovan.ramona.core.ModelObject) element.getChild(index);
         default: return super.getListElement(element, propertyID, index);
      }
   }
   
   public int indexOfElement(ShortcutMapping element, int propertyID, com.drarovan.ramona.core.ModelObject child)
   {
      assert Checks.holds(element != null);
      assert Checks.holds(propertyID != 0);
      assert Checks.holds(child != null);
      
      switch (propertyID)
      {
         // The child must be an Element, otherwise the cast throws ClassCastException; a child not
         // in the list gives -1.
         case 5684: return element.indexOf((unnamed.Node) (unnamed.Element) child);
         default: return super.indexOfElement(element, propertyID, child);
      }
   }
   
   protected void insertElement(ShortcutMapping element, int propertyID, com.drarovan.ramona.core.ModelObject child, int index)
   {
      assert Checks.holds(element != null);
      assert Checks.holds(propertyID != 0);
      assert Checks.holds(child != null);
      assert Checks.holds(index >= 0);
      
      switch (propertyID)
      {
         // Delegates to insertChild, which rejects null, asserts the child has no parent, and
         // fires the added event.
         case 5684: element.insertChild((unnamed.Element) child, index); return;
         default: super.insertElement(element, propertyID, child, index); return;
      }
   }
   
   protected void removeElementAt(ShortcutMapping element, int propertyID, com.drarovan.ramona.core.ModelObject child, int index, boolean clear)
   {
      assert Checks.holds(element != null);
      assert Checks.holds(propertyID != 0);
      assert Checks.holds(child != null);
      assert Checks.holds(index >= 0);
      
      switch (propertyID)
      {
         // The caller supplies both child and index; removeChildAt asserts that they agree rather
         // than looking the index up.
         case 5684: element.removeChildAt((unnamed.Element) child, index, clear); return;
         default: super.removeElementAt(element, propertyID, child, index, clear); return;
      }
   }
   
   protected void clearListValue(ShortcutMapping element, int propertyID)
   {
      assert Checks.holds(element != null);
      assert Checks.holds(propertyID != 0);
      
      switch (propertyID)
      {
         // Clearing an empty or never-filled list produces no event.
         case 5684: element.removeAllChildren(); return;
         default: super.clearListValue(element, propertyID); return;
      }
   }
   
   protected void addElementListener(ShortcutMapping element, int propertyID, unnamed.ActionRef listener)
   {
      assert Checks.holds(element != null);
      assert Checks.holds(propertyID != 0);
      assert Checks.holds(listener != null);
      
      switch (propertyID)
      {
         // Listeners can attach only to the shortcuts list here; other IDs go to the superclass.
         case 5684: element.addListener(listener); return;
         default: super.addElementListener(element, propertyID, listener); return;
      }
   }
   
   protected void removeElementListener(ShortcutMapping element, int propertyID, unnamed.ActionRef listener)
   {
      assert Checks.holds(element != null);
      assert Checks.holds(propertyID != 0);
      assert Checks.holds(listener != null);
      
      switch (propertyID)
      {
         // The group's entry leaves the shared observer map once its last listener is removed.
         case 5684: element.removeListener(listener); return;
         default: super.removeElementListener(element, propertyID, listener); return;
      }
   }
   
   //
   // Generic entry points, forwarded to the typed variants
   //
   
   @Override
   protected void removeElementListener(com.drarovan.ramona.core.Res element, int propertyID, unnamed.ActionRef listener)
   {
      // Every generic overload below casts the element first, so passing anything other than a
      // ShortcutMapping throws ClassCastException before the ID is checked.
      removeElementListener((ShortcutMapping) element, propertyID, listener);
   }
   
   @Override
   protected void addElementListener(com.drarovan.ramona.core.Res element, int propertyID, unnamed.ActionRef listener)
   {
      addElementListener((ShortcutMapping) element, propertyID, listener);
   }
   
   @Override
   protected void clearListValue(com.drarovan.ramona.core.Res element, int propertyID)
   {
      clearListValue((ShortcutMapping) element, propertyID);
   }
   
   @Override
   protected void removeElementAt(com.drarovan.ramona.core.Res element, int propertyID, com.drarovan.ramona.core.ModelObject child, int index, boolean clear)
   {
      removeElementAt((ShortcutMapping) element, propertyID, child, index, clear);
   }
   
   @Override
   protected void insertElement(com.drarovan.ramona.core.Res element, int propertyID, com.drarovan.ramona.core.ModelObject child, int index)
   {
      insertElement((ShortcutMapping) element, propertyID, child, index);
   }
   
   @Override
   public int indexOfElement(com.drarovan.ramona.core.Res element, int propertyID, com.drarovan.ramona.core.ModelObject child)
   {
      return indexOfElement((ShortcutMapping) element, propertyID, child);
   }
   
   @Override
   public com.drarovan.ramona.core.ModelObject getListElement(com.drarovan.ramona.core.Res element, int propertyID, int index)
   {
      return getListElement((ShortcutMapping) element, propertyID, index);
   }
   
   @Override
   public int getListSize(com.drarovan.ramona.core.Res element, int propertyID)
   {
      return getListSize((ShortcutMapping) element, propertyID);
   }
   
   @Override
   public List getListValue(com.drarovan.ramona.core.Res element, int propertyID)
   {
      return getListValue((ShortcutMapping) element, propertyID);
   }
   
   @Override
   protected void setListValue(com.drarovan.ramona.core.Res element, int propertyID, List list)
   {
      setListValue((ShortcutMapping) element, propertyID, list);
   }
   
   @Override
   protected void setStringValue(com.drarovan.ramona.core.Res element, int propertyID, String newValue)
   {
      setStringValue((ShortcutMapping) element, propertyID, newValue);
   }
   
   @Override
   public String getStringValue(com.drarovan.ramona.core.Res element, int propertyID)
   {
      return getStringValue((ShortcutMapping) element, propertyID);
   }
}
