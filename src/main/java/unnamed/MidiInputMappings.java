/*
 * Describes MidiInputMapping objects to the model framework through the shared INSTANCE. It names
 * the item class, creates new mappings and registers two settings: an int MIDI input id under id
 * 10670 and a list of mapping entries under id 10671. The framework's untyped property calls are
 * overridden at the bottom. They cast the item to MidiInputMapping and forward it to typed methods
 * that switch on the property id. Ids 10670 and 10671, plus id 14 for reads, go straight to the
 * mapping's fields or methods; every other id goes to the superclass implementation.
 */
package unnamed;

import com.drarovan.controlsurface.prefs.FloatEnginePreferences;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public class MidiInputMappings extends ItemDescriptor
{
   /**
    * True when assertions are disabled for this class; the debug checks below are skipped in that
    * case.
    */
   static final boolean assertionsDisabled;
   public static final MidiInputMappings INSTANCE;
   /**
    * Static and lazy: getMidiInputIdSetting creates it on first call, and all callers share it
    * from then on.
    */
   private static IntParameter midiInputIdSetting;
   /**
    * Static and lazy like the id setting; built by getMappingsSetting.
    */
   private static ListSetting mappingsSetting;

   static
   {
      assertionsDisabled = !MidiInputMappings.class.desiredAssertionStatus();
      INSTANCE = new MidiInputMappings();
      midiInputIdSetting = null;
      mappingsSetting = null;
   }

   private MidiInputMappings()
   {
      super("direct_midi_input_mappings", 3512);
   }

   /** Runs the set-up pass, which collects the settings through addPreferences(List) below. */
   @Override
   public void loadDefaultMappings()
   {
      initialize();
   }

   @Override
   protected void addPreferences(List list)
   {
      // The superclass settings come first, then the id setting, then the mappings list. Each
      // getter builds its setting if it does not exist yet.
      super.addPreferences(list);
      addSetting(getMidiInputIdSetting(), list);
      addSetting(getMappingsSetting(), list);
   }

   @Override
   public void refresh()
   {
      super.refresh();
   }

   @Override
   public Class getItemClass()
   {
      return unnamed.MidiInputMapping.class;
   }

   /**
    * createObject() calls this, so a subclass can override it to return a different
    * MidiInputMapping.
    */
   protected MidiInputMapping createMapping()
   {
      return new MidiInputMapping();
   }

   @Override
   public boolean isHidden()
   {
      return false;
   }

   @Override
   public String getCategoryPath()
   {
      return "hardware/midi";
   }

   public IntParameter getMidiInputIdSetting()
   {
      // The setting is given INSTANCE, not this, so it is tied to the shared descriptor.
      if (midiInputIdSetting == null)
         midiInputIdSetting = new IntParameter("midi_input_id", 10670, INSTANCE, null, 264, 0x80000000, 0x7fffffff);
      // The non-null debug check passes through FloatEnginePreferences.setCodeGenEnabled and fails
      // when that returns false.
      if (!assertionsDisabled && !FloatEnginePreferences.setCodeGenEnabled(midiInputIdSetting != null))
         throw new AssertionError();
      else
         return midiInputIdSetting;
   }

   public ListSetting getMappingsSetting()
   {
      if (mappingsSetting == null)
         mappingsSetting = new ListSetting("mappings", 10671, INSTANCE, MidiMappingEntryType.DESCRIPTOR, ReferenceStrength.STRONG, "mapping", 0, null, 392);
      if (!assertionsDisabled && !FloatEnginePreferences.setCodeGenEnabled(mappingsSetting != null))
         throw new AssertionError();
      else
         return mappingsSetting;
   }

   /**
    * Only id 10670 is stored here, directly into the midiInputId field; for example, id 10670 with
    * value 5 sets midiInputId to 5. Other ids go to the superclass writeIntProperty, not the
    * override below, so the call never loops back into this method.
    */
   protected void setPropertyInt(MidiInputMapping midiInputMapping, int id, int value)
   {
      if (!assertionsDisabled && !FloatEnginePreferences.setCodeGenEnabled(midiInputMapping != null))
         throw new AssertionError();
      if (!assertionsDisabled && !FloatEnginePreferences.setCodeGenEnabled(id != 0))
         throw new AssertionError();
      switch (id)
      {
         default:
            super.writeIntProperty(midiInputMapping, id, value);
            break;

         case 10670:
            midiInputMapping.midiInputId = value;
            return;
      }
   }

   /**
    * Reads id 10670 through getMidiInputId and id 14 through getBaseIntValue. setPropertyInt has
    * no case for id 14, so writes to it take the superclass path.
    */
   public int getPropertyInt(MidiInputMapping midiInputMapping, int id)
   {
      if (!assertionsDisabled && !FloatEnginePreferences.setCodeGenEnabled(midiInputMapping != null))
         throw new AssertionError();
      if (!assertionsDisabled && !FloatEnginePreferences.setCodeGenEnabled(id != 0))
         throw new AssertionError();
      switch (id)
      {
         default:
            return super.readIntProperty(midiInputMapping, id);

         case 10670:
            return midiInputMapping.getMidiInputId();

         case 14:
            return midiInputMapping.getBaseIntValue();
      }
   }

   /**
    * For id 10671 the given list object itself becomes the mapping's list, with no copy and no
    * list event; other ids go to super.setList.
    */
   protected void setPropertyList(MidiInputMapping midiInputMapping, int id, List list)
   {
      if (!assertionsDisabled && !FloatEnginePreferences.setCodeGenEnabled(midiInputMapping != null))
         throw new AssertionError();
      if (!assertionsDisabled && !FloatEnginePreferences.setCodeGenEnabled(id != 0))
         throw new AssertionError();
      switch (id)
      {
         default:
            super.setList(midiInputMapping, id, list);
            break;

         case 10671:
            midiInputMapping.mappings = list;
            return;
      }
   }

   public List getPropertyList(MidiInputMapping midiInputMapping, int id)
   {
      if (!assertionsDisabled && !FloatEnginePreferences.setCodeGenEnabled(midiInputMapping != null))
         throw new AssertionError();
      if (!assertionsDisabled && !FloatEnginePreferences.setCodeGenEnabled(id != 0))
         throw new AssertionError();
      switch (id)
      {
         default:
            return super.getList(midiInputMapping, id);

         case 10671:
            return midiInputMapping.getMappings();
      }
   }

   /**
    * For id 10671 the size comes from getMappingCount; others use super.getListSize.
    */
   public int getPropertyCount(MidiInputMapping midiInputMapping, int id)
   {
      if (!assertionsDisabled && !FloatEnginePreferences.setCodeGenEnabled(midiInputMapping != null))
         throw new AssertionError();
      if (!assertionsDisabled && !FloatEnginePreferences.setCodeGenEnabled(id != 0))
         throw new AssertionError();
      switch (id)
      {
         default:
            return super.getListSize(midiInputMapping, id);

         case 10671:
            return midiInputMapping.getMappingCount();
      }
   }

   /**
    * The index must be non-negative; its upper bound is left to getMapping.
    */
   public ModelObject getPropertyMapping(MidiInputMapping midiInputMapping, int id, int index)
   {
      if (!assertionsDisabled && !FloatEnginePreferences.setCodeGenEnabled(midiInputMapping != null))
         throw new AssertionError();
      if (!assertionsDisabled && !FloatEnginePreferences.setCodeGenEnabled(id != 0))
         throw new AssertionError();
      if (!assertionsDisabled && !FloatEnginePreferences.setCodeGenEnabled(index >= 0))
         throw new AssertionError();
      switch (id)
      {
         default:
            return super.getListElement((Res)midiInputMapping, id, index);

         case 10671:
            return midiInputMapping.getMapping(index);
      }
   }

   /**
    * For id 10671 the element must be a MidiMappingEntry, or the cast throws ClassCastException;
    * it then goes to indexOfMapping as a MappingEntry.
    */
   public int getPropertyIndex(MidiInputMapping midiInputMapping, int id, ModelObject element)
   {
      if (!assertionsDisabled && !FloatEnginePreferences.setCodeGenEnabled(midiInputMapping != null))
         throw new AssertionError();
      if (!assertionsDisabled && !FloatEnginePreferences.setCodeGenEnabled(id != 0))
         throw new AssertionError();
      if (!assertionsDisabled && !FloatEnginePreferences.setCodeGenEnabled(element != null))
         throw new AssertionError();
      switch (id)
      {
         default:
            return super.indexOfListElement(midiInputMapping, id, element);

         case 10671:
            return midiInputMapping.indexOfMapping((MappingEntry)(MidiMappingEntry)element);
      }
   }

   /**
    * Despite its name this inserts the entry at the given index of the mappings list.
    */
   protected void setPropertyMapping(MidiInputMapping midiInputMapping, int id, ModelObject element, int index)
   {
      if (!assertionsDisabled && !FloatEnginePreferences.setCodeGenEnabled(midiInputMapping != null))
         throw new AssertionError();
      if (!assertionsDisabled && !FloatEnginePreferences.setCodeGenEnabled(id != 0))
         throw new AssertionError();
      if (!assertionsDisabled && !FloatEnginePreferences.setCodeGenEnabled(element != null))
         throw new AssertionError();
      if (!assertionsDisabled && !FloatEnginePreferences.setCodeGenEnabled(index >= 0))
         throw new AssertionError();
      switch (id)
      {
         default:
            super.insertListElement(midiInputMapping, id, element, index);
            return;

         case 10671:
            // The cast requires a MidiMappingEntry; any other element type throws
            // ClassCastException here.
            midiInputMapping.insertMapping((MidiMappingEntry)element, index);
            return;
      }
   }

   /**
    * Removes the entry at the given index; the flag is passed through unchanged to removeMapping.
    */
   protected void setPropertyMappingFlag(MidiInputMapping midiInputMapping, int id, ModelObject element, int index, boolean flag)
   {
      if (!assertionsDisabled && !FloatEnginePreferences.setCodeGenEnabled(midiInputMapping != null))
         throw new AssertionError();
      if (!assertionsDisabled && !FloatEnginePreferences.setCodeGenEnabled(id != 0))
         throw new AssertionError();
      if (!assertionsDisabled && !FloatEnginePreferences.setCodeGenEnabled(element != null))
         throw new AssertionError();
      if (!assertionsDisabled && !FloatEnginePreferences.setCodeGenEnabled(index >= 0))
         throw new AssertionError();
      switch (id)
      {
         default:
            super.removeListElement(midiInputMapping, id, element, index, flag);
            return;

         case 10671:
            midiInputMapping.removeMapping((MidiMappingEntry)element, index, flag);
            return;
      }
   }

   /**
    * For id 10671 the whole mappings list is emptied through clearMappings; other ids go to
    * super.clearList.
    */
   protected void resetProperty(MidiInputMapping midiInputMapping, int id)
   {
      if (!assertionsDisabled && !FloatEnginePreferences.setCodeGenEnabled(midiInputMapping != null))
         throw new AssertionError();
      if (!assertionsDisabled && !FloatEnginePreferences.setCodeGenEnabled(id != 0))
         throw new AssertionError();
      switch (id)
      {
         default:
            super.clearList((Res)midiInputMapping, id);
            return;

         case 10671:
            midiInputMapping.clearMappings();
            break;
      }
   }

   /**
    * Registers the listener on the mapping's mappings list for id 10671; other ids go to
    * super.addListListener.
    */
   protected void setPropertyListener(MidiInputMapping midiInputMapping, int id, ActionRef listener)
   {
      if (!assertionsDisabled && !FloatEnginePreferences.setCodeGenEnabled(midiInputMapping != null))
         throw new AssertionError();
      if (!assertionsDisabled && !FloatEnginePreferences.setCodeGenEnabled(id != 0))
         throw new AssertionError();
      if (!assertionsDisabled && !FloatEnginePreferences.setCodeGenEnabled(listener != null))
         throw new AssertionError();
      switch (id)
      {
         default:
            super.addListListener(midiInputMapping, id, listener);
            return;

         case 10671:
            midiInputMapping.addMappingsListener(listener);
            return;
      }
   }

   /**
    * Mirror of setPropertyListener: id 10671 unregisters from the mappings list, and other ids go
    * to super.removeListListener.
    */
   protected void removePropertyListener(MidiInputMapping midiInputMapping, int id, ActionRef listener)
   {
      if (!assertionsDisabled && !FloatEnginePreferences.setCodeGenEnabled(midiInputMapping != null))
         throw new AssertionError();
      if (!assertionsDisabled && !FloatEnginePreferences.setCodeGenEnabled(id != 0))
         throw new AssertionError();
      if (!assertionsDisabled && !FloatEnginePreferences.setCodeGenEnabled(listener != null))
         throw new AssertionError();
      switch (id)
      {
         default:
            super.removeListListener(midiInputMapping, id, listener);
            return;

         case 10671:
            midiInputMapping.removeMappingsListener(listener);
            break;
      }
   }

   // Untyped entry points, forwarded to the typed accessors above
   @Override
   protected void writeIntProperty(ModelObject item, int id, int value)
   {
      // writeIntProperty and setIntValue both land in setPropertyInt, and readIntProperty and
      // getIntValue both land in getPropertyInt, so each pair behaves the same.
      setPropertyInt((MidiInputMapping)item, id, value);
   }

   @Override
   public int readIntProperty(ModelObject item, int id)
   {
      return getPropertyInt((MidiInputMapping)item, id);
   }

   @Override
   protected void removeListListener(Res item, int id, ActionRef listener)
   {
      removePropertyListener((MidiInputMapping)item, id, listener);
   }

   @Override
   protected void addListListener(Res item, int id, ActionRef listener)
   {
      setPropertyListener((MidiInputMapping)item, id, listener);
   }

   @Override
   protected void clearList(Res item, int id)
   {
      resetProperty((MidiInputMapping)item, id);
   }

   @Override
   protected void removeListElement(Res item, int id, ModelObject element, int index, boolean flag)
   {
      // The flag reaches removeMapping unchanged through setPropertyMappingFlag.
      setPropertyMappingFlag((MidiInputMapping)item, id, element, index, flag);
   }

   @Override
   protected void insertListElement(Res item, int id, ModelObject element, int index)
   {
      setPropertyMapping((MidiInputMapping)item, id, element, index);
   }

   @Override
   public int indexOfListElement(Res item, int id, ModelObject element)
   {
      return getPropertyIndex((MidiInputMapping)item, id, element);
   }

   @Override
   public ModelObject getListElement(Res item, int id, int index)
   {
      return getPropertyMapping((MidiInputMapping)item, id, index);
   }

   @Override
   public int getListSize(Res item, int id)
   {
      return getPropertyCount((MidiInputMapping)item, id);
   }

   @Override
   public List getList(Res item, int id)
   {
      return getPropertyList((MidiInputMapping)item, id);
   }

   @Override
   protected void setList(Res item, int id, List list)
   {
      setPropertyList((MidiInputMapping)item, id, list);
   }

   @Override
   protected void setIntValue(Res item, int id, int value)
   {
      setPropertyInt((MidiInputMapping)item, id, value);
   }

   @Override
   public int getIntValue(Res item, int id)
   {
      return getPropertyInt((MidiInputMapping)item, id);
   }

   @Override
   protected ModelObject createObject()
   {
      // Goes through createMapping so that subclasses override one place to change what gets
      // created.
      return createMapping();
   }
}
