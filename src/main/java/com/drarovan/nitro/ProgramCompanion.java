package com.drarovan.nitro;

import unnamed.ParameterConfig;
import unnamed.PortKind;

/**
 * Parameter created only through create, which configures it and then runs afterCreate.
 */
public class ProgramCompanion extends AbstractParameter implements ParameterConfig
{
   public static ProgramCompanion create(String name, int id, int qualifier, PortKind kind, boolean initialValue, boolean initialState, int order)
   {
      ProgramCompanion item = new ProgramCompanion();
      item.configure(name, id, qualifier, kind, initialValue, initialState, order);
      // afterCreate must run after configure so it sees the configured fields.
      item.afterCreate();
      assert NitroCache.isCodeGenUpToDate(item.isLoaded());
      return item;
   }

   /**
    * A port's parameter: made as the create above makes it (the index in the id's place, no
    * qualifier), keeping the port's label, index and direction.
    */
   public static ProgramCompanion create(String name, String label, int index, PortKind kind, boolean input, boolean outputOnly, int order)
   {
      ProgramCompanion item = create(name, index, 0, kind, input, outputOnly, order);
      item.label = label;
      item.index = index;
      item.isInput = input;
      return item;
   }

   protected ProgramCompanion()
   {
   }

   /**
    * Marks the configured parameter as loaded.
    */
   protected void afterCreate()
   {
      loaded = true;
   }

   @Override
   public boolean isLoaded()
   {
      return loaded;
   }

   protected final void configure(String name, int id, int qualifier, PortKind kind, boolean initialValue, boolean initialState, int order)
   {
      this.initialize(name, id, qualifier, kind, initialValue, initialState, order);
   }

   /**
    * The parameter's own id, the base value every item answers for id 14.
    */
   public int getBaseIntProperty()
   {
      return getId();
   }

   public String getDesc()
   {
      return desc;
   }

   public void setDesc(final String value)
   {
      updateDesc(value);
   }

   /**
    * Stores the value and tells the listeners, only when it differs.
    */
   protected void updateDesc(final String value)
   {
      if (!value.equals(desc))
      {
         desc = value;
         notifyChanged();
      }
   }

   public int getIndex()
   {
      return index;
   }

   public void setIndex(final int value)
   {
      updateIndex(value);
   }

   /**
    * Stores the value and tells the listeners, only when it differs.
    */
   protected void updateIndex(final int value)
   {
      if (value != index)
      {
         index = value;
         notifyChanged();
      }
   }

   public boolean isInput()
   {
      return isInput;
   }

   public void setInput(final boolean value)
   {
      updateInput(value);
   }

   /**
    * Stores the value and tells the listeners, only when it differs.
    */
   protected void updateInput(final boolean value)
   {
      if (value != isInput)
      {
         isInput = value;
         notifyChanged();
      }
   }

   public int getChannelCount()
   {
      return channelCount;
   }

   public void setChannelCount(final int value)
   {
      updateChannelCount(value);
   }

   /**
    * Stores the value and tells the listeners, only when it differs.
    */
   protected void updateChannelCount(final int value)
   {
      if (value != channelCount)
      {
         channelCount = value;
         notifyChanged();
      }
   }

   public String getEventType()
   {
      return eventType;
   }

   public void setEventType(final String value)
   {
      updateEventType(value);
   }

   /**
    * Stores the value and tells the listeners, only when it differs.
    */
   protected void updateEventType(final String value)
   {
      if (!value.equals(eventType))
      {
         eventType = value;
         notifyChanged();
      }
   }

   public int getEventSize()
   {
      return eventSize;
   }

   public void setEventSize(final int value)
   {
      updateEventSize(value);
   }

   /**
    * Stores the value and tells the listeners, only when it differs.
    */
   protected void updateEventSize(final int value)
   {
      if (value != eventSize)
      {
         eventSize = value;
         notifyChanged();
      }
   }

   public boolean isCompressable()
   {
      return isCompressable;
   }

   public void setCompressable(final boolean value)
   {
      updateCompressable(value);
   }

   /**
    * Stores the value and tells the listeners, only when it differs.
    */
   protected void updateCompressable(final boolean value)
   {
      if (value != isCompressable)
      {
         isCompressable = value;
         notifyChanged();
      }
   }

   public int getCompressedMask()
   {
      return compressedMask;
   }

   public void setCompressedMask(final int value)
   {
      updateCompressedMask(value);
   }

   /**
    * Stores the value and tells the listeners, only when it differs.
    */
   protected void updateCompressedMask(final int value)
   {
      if (value != compressedMask)
      {
         compressedMask = value;
         notifyChanged();
      }
   }

   public boolean isDoublePrecision()
   {
      return isDoublePrecision;
   }

   public void setDoublePrecision(final boolean value)
   {
      updateDoublePrecision(value);
   }

   /**
    * Stores the value and tells the listeners, only when it differs.
    */
   protected void updateDoublePrecision(final boolean value)
   {
      if (value != isDoublePrecision)
      {
         isDoublePrecision = value;
         notifyChanged();
      }
   }

   protected void updateName(final String value)
   {
      applyName(value);
   }

   protected void updateKind(final PortKind value)
   {
      applyKind(value);
   }

   public PortKind getPortKind()
   {
      return getKind();
   }

   public void setDescription(final String value)
   {
      setDesc(value);
   }

   /**
    * The kind of the value type an event or value port carries, and its size.
    */
   public int getTypeKind()
   {
      return typeKind;
   }

   public void setTypeKind(final int value)
   {
      typeKind = value;
   }

   public void setTypeSize(final int value)
   {
      setEventSize(value);
   }

   /**
    * The value type an event or value port carries (its type kind).
    */
   public int getValueType()
   {
      return getTypeKind();
   }

   /**
    * The name of the type the port carries, as the program writes it (its event type).
    */
   public String getTypeName()
   {
      return getEventType();
   }

   /**
    * Whether the port is a controller (its output drives a controller value rather than a plain
    * control value).
    */
   public boolean isController()
   {
      return controller;
   }

   public void setController(final boolean value)
   {
      controller = value;
   }

   String desc = "";
   int index;
   boolean isInput;
   int channelCount;
   String eventType = "";
   int eventSize;
   boolean isCompressable;
   int compressedMask;
   boolean isDoublePrecision;
   private int typeKind;
   private boolean controller;
   private boolean loaded = false;
}
