/*
 * Singleton item descriptor for test event nodes: it registers five items (port index, block,
 * data, event size, events count) in its module's schema and routes each read or write to the
 * matching ScopedNode member by numeric item id. Items are created lazily and shared statically.
 * Four access paths exist per type: store writes the node's field directly, get reads through its
 * getter, set and update go through the node's setter and update methods. The untyped base-class
 * entry points cast the resource to ScopedNode and forward to the typed variants; ids not handled
 * here fall through to the base class.
 */
package com.drarovan.nitro;

import java.util.List;

import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.ResourceObject;

import unnamed.BytesSetting;
import unnamed.IntParameter;
import unnamed.ItemDescriptor;

public class ExecutionTestEventSpec extends ItemDescriptor
{

   /**
    * Only instance; the constructor is private, and every item created below names it as owner.
    */
   public static final ExecutionTestEventSpec INSTANCE;

   static 
   {
      INSTANCE = new ExecutionTestEventSpec();
 }

   @Override 
   public void registerItems()
   {
      // Collects this descriptor's items straight into the owning module's schema item list.
      this.collectItems(this.getModule().getSchema().getItems());
}

   @Override 
   protected void collectItems(List c)
   {
      // Base-class items are added first, then this descriptor's five items in the order listed.
      super.collectItems(c);
      this.addItem(this.portIndexField(), c);
      this.addItem(this.blockField(), c);
      this.addItem(this.dataField(), c);
      this.addItem(this.eventSizeField(), c);
      this.addItem(this.eventsCountField(), c);
   }

   @Override 
   public void finish()
   {
      super.finish();
   }

   @Override 
    public Class getResourceClass()
   {
      return ScopedNode.class;
 }

    protected ScopedNode newNode()
   {
      return new ScopedNode();
 }

   @Override 
    public boolean isAbstract()
   {
      return false;
   }

   /**
    * Created on the first call and shared afterwards; its id 8574 is the key the int accessors
    * switch on.
    */
   private static IntParameter portIndexField = null;

   public IntParameter portIndexField()
   {
      if (portIndexField == null)
      {
         // Bounds span the whole int range, so no int value is excluded.
         portIndexField = new IntParameter
         (
            "ev_port_index",
            8574,
            INSTANCE,
            null,
            266,
            Integer.MIN_VALUE,
            Integer.MAX_VALUE
         );
      }
      assert NitroTestSuite.checkTest(portIndexField != null);
      return portIndexField;
   }

   /**
    * Created on first use; id 8575 routes to the node's block member in the int accessors.
    */
   private static IntParameter blockField = null;

   public IntParameter blockField()
   {
      if (blockField == null)
      {
         blockField = new IntParameter
         (
            "block",
            8575,
            INSTANCE,
            null,
            266,
            Integer.MIN_VALUE,
            Integer.MAX_VALUE
         );
      }
      assert NitroTestSuite.checkTest(blockField != null);
      return blockField;
   }

   /**
    * Created on first use; id 8576 is handled only by the bytes accessors, never by the int ones.
    */
   private static BytesSetting dataField = null;

   public BytesSetting dataField()
   {
      if (dataField == null)
      {
         dataField = new BytesSetting
         (
            "data",
            8576,
            INSTANCE,
            266
         );
      }
      assert NitroTestSuite.checkTest(dataField != null);
      return dataField;
   }

   /**
    * Created on first use; id 8577 routes to the node's event size member.
    */
   private static IntParameter eventSizeField = null;

   public IntParameter eventSizeField()
   {
      if (eventSizeField == null)
      {
         eventSizeField = new IntParameter
         (
            "event_size",
            8577,
            INSTANCE,
            null,
            266,
            Integer.MIN_VALUE,
            Integer.MAX_VALUE
         );
      }
      assert NitroTestSuite.checkTest(eventSizeField != null);
      return eventSizeField;
   }

   /**
    * Created on first use; id 8578 routes to the node's events count member.
    */
   private static IntParameter eventsCountField = null;

   public IntParameter eventsCountField()
   {
      if (eventsCountField == null)
      {
         eventsCountField = new IntParameter
         (
            "events_count",
            8578,
            INSTANCE,
            null,
            266,
            Integer.MIN_VALUE,
            Integer.MAX_VALUE
         );
      }
      assert NitroTestSuite.checkTest(eventsCountField != null);
      return eventsCountField;
   }

   /**
    * Writes the node's field directly rather than through its setter. For example, itemId 8575
    * with value 3 leaves resource.block equal to 3. Any other id, including the bytes item 8576,
    * goes to the base class.
    */
   protected void storeInt
   (
      ScopedNode resource,
      int itemId,
      int value
   )
   {
      assert NitroTestSuite.checkTest(resource != null);
      // Zero is never a handled id; the check only runs with assertions enabled, otherwise a zero
      // id just reaches the base class.
      assert NitroTestSuite.checkTest(itemId != 0);
      switch (itemId)
      {
         case 8574: 
            resource.portIndex = value;
            break;
         case 8575: 
            resource.block = value;
            break;
         case 8577: 
            resource.eventSize = value;
            break;
         case 8578: 
            resource.eventsCount = value;
            break;
         default: 
            super.storeInt(resource, itemId, value);
            break;
      }
   }

   /**
    * Reads through the node's getters; id 14 is answered from getBaseValue here although no item
    * with that id is created in this class.
    */
   public int getInt
   (
      ScopedNode resource,
      int itemId
   )
   {
      assert NitroTestSuite.checkTest(resource != null);
      assert NitroTestSuite.checkTest(itemId != 0);
      switch (itemId)
      {
         case 14: 
            return resource.getBaseValue();
         case 8574: 
            return resource.getPortIndex();
         case 8575: 
            return resource.getBlock();
         case 8577: 
            return resource.getEventSize();
         case 8578: 
            return resource.getEventsCount();
         default: 
            return super.getInt(resource, itemId);
      }
   }

   /**
    * Routes to the node's setter methods instead of the raw fields that storeInt writes.
    */
   public void setInt
   (
      ScopedNode resource,
      int itemId,
      int value
   )
   {
      assert NitroTestSuite.checkTest(resource != null);
      assert NitroTestSuite.checkTest(itemId != 0);
      switch (itemId)
      {
         case 8574: 
            resource.setPortIndex(value);
            break;
         case 8575: 
            resource.setBlock(value);
            break;
         case 8577: 
            resource.setEventSize(value);
            break;
         case 8578: 
            resource.setEventsCount(value);
            break;
         default: 
            super.setInt(resource, itemId, value);
            break;
      }
   }

   /**
    * Same id routing as setInt, but through the node's update methods.
    */
   public void updateInt
   (
      ScopedNode resource,
      int itemId,
      int value
   )
   {
      assert NitroTestSuite.checkTest(resource != null);
      assert NitroTestSuite.checkTest(itemId != 0);
      switch (itemId)
      {
         case 8574: 
            resource.updatePortIndex(value);
            break;
         case 8575: 
            resource.updateBlock(value);
            break;
         case 8577: 
            resource.updateEventSize(value);
            break;
         case 8578: 
            resource.updateEventsCount(value);
            break;
         default: 
            super.updateInt(resource, itemId, value);
            break;
      }
   }

   /**
    * Only 8576 is handled here; the array reference itself is assigned to resource.data.
    */
   protected void storeBytes
   (
      ScopedNode resource,
      int itemId,
      byte[] value
   )
   {
      assert NitroTestSuite.checkTest(resource != null);
      assert NitroTestSuite.checkTest(itemId != 0);
      switch (itemId)
      {
         case 8576: 
            resource.data = value;
            break;
         default: 
            super.storeBytes(resource, itemId, value);
            break;
      }
   }

   /**
    * For 8576 returns whatever the node's getData yields; other ids belong to the base class.
    */
   public byte[] getBytes
   (
      ScopedNode resource,
      int itemId
   )
   {
      assert NitroTestSuite.checkTest(resource != null);
      assert NitroTestSuite.checkTest(itemId != 0);
      switch (itemId)
      {
         case 8576: 
            return resource.getData();
         default: 
            return super.getBytes(resource, itemId);
      }
   }

   /**
    * Goes through setData for 8576, unlike storeBytes which assigns the field.
    */
   public void setBytes
   (
      ScopedNode resource,
      int itemId,
      byte[] value
   )
   {
      assert NitroTestSuite.checkTest(resource != null);
      assert NitroTestSuite.checkTest(itemId != 0);
      switch (itemId)
      {
         case 8576: 
            resource.setData(value);
            break;
         default: 
            super.setBytes(resource, itemId, value);
            break;
      }
   }

   /**
    * Goes through updateData for 8576; other ids go to the base class.
    */
   public void updateBytes
   (
      ScopedNode resource,
      int itemId,
      byte[] value
   )
   {
      assert NitroTestSuite.checkTest(resource != null);
      assert NitroTestSuite.checkTest(itemId != 0);
      switch (itemId)
      {
         case 8576: 
            resource.updateData(value);
            break;
         default: 
            super.updateBytes(resource, itemId, value);
            break;
      }
   }

   // Untyped entry points of the base class, forwarded to the typed variants above

   @Override 
   protected void storeInt
   (
      Res resource,
      int itemId,
      int value
   )
   {
      // The cast throws ClassCastException for a non-ScopedNode resource; the more specific
      // ScopedNode overload is picked at compile time, so this does not call itself.
      this.storeInt((ScopedNode) resource, itemId, value);
   }

   @Override 
   public int getInt
   (
      Res resource,
      int itemId
   )
   {
      return this.getInt((ScopedNode) resource, itemId);
   }

   @Override 
   public void updateBytes
   (
      Res resource,
      int itemId,
      byte[] value
   )
   {
      this.updateBytes((ScopedNode) resource, itemId, value);
   }

   @Override 
   public void setBytes
   (
      Res resource,
      int itemId,
      byte[] value
   )
   {
      this.setBytes((ScopedNode) resource, itemId, value);
   }

   @Override 
   protected void storeBytes
   (
      Res resource,
      int itemId,
      byte[] value
   )
   {
      this.storeBytes((ScopedNode) resource, itemId, value);
   }

   @Override 
   public byte[] getBytes
   (
      Res resource,
      int itemId
   )
   {
      return this.getBytes((ScopedNode) resource, itemId);
   }

   @Override 
   public void updateInt
   (
      Res resource,
      int itemId,
      int value
   )
   {
      this.updateInt((ScopedNode) resource, itemId, value);
   }

   @Override 
   public void setInt
   (
      Res resource,
      int itemId,
      int value
   )
   {
      this.setInt((ScopedNode) resource, itemId, value);
   }

   @Override 
   protected void storeIntValue
   (
      Res resource,
      int itemId,
      int value
   )
   {
      // Shares the typed storeInt path, so storeIntValue also writes the raw field.
      this.storeInt((ScopedNode) resource, itemId, value);
   }

   @Override 
   public int getIntValue
   (
      Res resource,
      int itemId
   )
   {
      // Shares the typed getInt path, including its id 14 case.
      return this.getInt((ScopedNode) resource, itemId);
   }

   @Override 
   protected ResourceObject createResource()
   {
      // Hands the base class a fresh ScopedNode from newNode.
      return this.newNode();
   }

   /**
    * Private, so the static INSTANCE is the only descriptor of this kind.
    */
   private ExecutionTestEventSpec()
   {
      super
      (
         "execution_test_event",
         2430
      );
   }
}
