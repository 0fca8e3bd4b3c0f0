package unnamed;

import com.drarovan.controlsurface.prefs.FloatEnginePreferences;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

/**
 * Descriptor for direct MIDI input mappings: owns the per-property accessors that route property
 * ids to fields of a MidiInputMapping and defers unknown ids to the base descriptor.
 */
public class MidiInputMappings extends ItemDescriptor
{
   static final boolean assertionsDisabled;
   public static final MidiInputMappings INSTANCE;
   private static IntParameter midiInputIdSetting;
   private static ListSetting mappingsSetting;

   static
   {
      assertionsDisabled = !MidiInputMappings.class.desiredAssertionStatus();
      // INSTANCE is built before the setting fields are nulled, so the lazy getters must not run
      // from the constructor; they would be reset to null right after.
      INSTANCE = new MidiInputMappings();
      midiInputIdSetting = null;
      mappingsSetting = null;
   }

   private MidiInputMappings()
   {
      // The name and numeric id identify this descriptor; changing either breaks lookup of stored
      // items keyed by them.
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
      // Base settings go first, then midi_input_id, then mappings; the list order is the order
      // settings are registered.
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
      // Created lazily on first use; 10670 is the property id that setPropertyInt and
      // getPropertyInt switch on, so the two must stay equal.
      if (midiInputIdSetting == null)
         midiInputIdSetting = new IntParameter("midi_input_id", 10670, INSTANCE, null, 264, 0x80000000, 0x7fffffff);
      if (!assertionsDisabled && !FloatEnginePreferences.setCodeGenEnabled(midiInputIdSetting != null))
         throw new AssertionError();
      else
         return midiInputIdSetting;
   }

   public ListSetting getMappingsSetting()
   {
      // 10671 is the id the list accessors below switch on; entries are held strongly and typed by
      // MidiMappingEntryType.
      if (mappingsSetting == null)
         mappingsSetting = new ListSetting("mappings", 10671, INSTANCE, MidiMappingEntryType.DESCRIPTOR, ReferenceStrength.STRONG, "mapping", 0, null, 392);
      if (!assertionsDisabled && !FloatEnginePreferences.setCodeGenEnabled(mappingsSetting != null))
         throw new AssertionError();
      else
         return mappingsSetting;
   }

   /**
    * Writes an int property by id; only 10670 is handled here, anything else goes to the base
    * writer. Id 0 is rejected when assertions are on.
    */
   protected void setPropertyInt(MidiInputMapping midiinputmapping, int i, int j)
   {
      if (!assertionsDisabled && !FloatEnginePreferences.setCodeGenEnabled(midiinputmapping != null))
         throw new AssertionError();
      if (!assertionsDisabled && !FloatEnginePreferences.setCodeGenEnabled(i != 0))
         throw new AssertionError();
      switch (i)
      {
         default:
            super.writeIntProperty(midiinputmapping, i, j);
            break;

         case 10670:
            midiinputmapping.midiInputId = j;
            return;
      }
   }

   public int getPropertyInt(MidiInputMapping midiinputmapping, int i)
   {
      if (!assertionsDisabled && !FloatEnginePreferences.setCodeGenEnabled(midiinputmapping != null))
         throw new AssertionError();
      if (!assertionsDisabled && !FloatEnginePreferences.setCodeGenEnabled(i != 0))
         throw new AssertionError();
      switch (i)
      {
         default:
            // Id 14 is answered here too, from the mapping's base value, although the setter has
            // no case for it.
            return super.readIntProperty(midiinputmapping, i);

         case 10670:
            return midiinputmapping.getMidiInputId();

         case 14:
            return midiinputmapping.getBaseIntValue();
      }
   }

   /**
    * Stores the given list itself as the mappings field for id 10671; the caller's list is not
    * copied here.
    */
   protected void setPropertyList(MidiInputMapping midiinputmapping, int i, List list)
   {
      if (!assertionsDisabled && !FloatEnginePreferences.setCodeGenEnabled(midiinputmapping != null))
         throw new AssertionError();
      if (!assertionsDisabled && !FloatEnginePreferences.setCodeGenEnabled(i != 0))
         throw new AssertionError();
      switch (i)
      {
         default:
            super.setList(midiinputmapping, i, list);
            break;

         case 10671:
            midiinputmapping.mappings = list;
            return;
      }
   }

   public List getPropertyList(MidiInputMapping midiinputmapping, int i)
   {
      if (!assertionsDisabled && !FloatEnginePreferences.setCodeGenEnabled(midiinputmapping != null))
         throw new AssertionError();
      if (!assertionsDisabled && !FloatEnginePreferences.setCodeGenEnabled(i != 0))
         throw new AssertionError();
      switch (i)
      {
         default:
            return super.getList(midiinputmapping, i);

         case 10671:
            return midiinputmapping.getMappings();
      }
   }

   public int getPropertyCount(MidiInputMapping midiinputmapping, int i)
   {
      if (!assertionsDisabled && !FloatEnginePreferences.setCodeGenEnabled(midiinputmapping != null))
         throw new AssertionError();
      if (!assertionsDisabled && !FloatEnginePreferences.setCodeGenEnabled(i != 0))
         throw new AssertionError();
      switch (i)
      {
         default:
            return super.getListSize(midiinputmapping, i);

         case 10671:
            return midiinputmapping.getMappingCount();
      }
   }

   /**
    * Index j must be non-negative; its upper bound is left to getMapping.
    */
   public ModelObject getPropertyMapping(MidiInputMapping midiinputmapping, int i, int j)
   {
      if (!assertionsDisabled && !FloatEnginePreferences.setCodeGenEnabled(midiinputmapping != null))
         throw new AssertionError();
      if (!assertionsDisabled && !FloatEnginePreferences.setCodeGenEnabled(i != 0))
         throw new AssertionError();
      if (!assertionsDisabled && !FloatEnginePreferences.setCodeGenEnabled(j >= 0))
         throw new AssertionError();
      switch (i)
      {
         default:
            return super.getListElement((Res)midiinputmapping, i, j);

         case 10671:
            return midiinputmapping.getMapping(j);
      }
   }

   public int getPropertyIndex(MidiInputMapping midiinputmapping, int i, ModelObject modelobject)
   {
      if (!assertionsDisabled && !FloatEnginePreferences.setCodeGenEnabled(midiinputmapping != null))
         throw new AssertionError();
      if (!assertionsDisabled && !FloatEnginePreferences.setCodeGenEnabled(i != 0))
         throw new AssertionError();
      if (!assertionsDisabled && !FloatEnginePreferences.setCodeGenEnabled(modelobject != null))
         throw new AssertionError();
      switch (i)
      {
         default:
            return super.indexOfListElement(midiinputmapping, i, modelobject);

         case 10671:
            // The element must be a MidiMappingEntry or the cast throws ClassCastException.
            return midiinputmapping.indexOfMapping((MappingEntry)(MidiMappingEntry)modelobject);
      }
   }

   /**
    * Despite its name this inserts the entry at position j of the mappings list.
    */
   protected void setPropertyMapping(MidiInputMapping midiinputmapping, int i, ModelObject modelobject, int j)
   {
      if (!assertionsDisabled && !FloatEnginePreferences.setCodeGenEnabled(midiinputmapping != null))
         throw new AssertionError();
      if (!assertionsDisabled && !FloatEnginePreferences.setCodeGenEnabled(i != 0))
         throw new AssertionError();
      if (!assertionsDisabled && !FloatEnginePreferences.setCodeGenEnabled(modelobject != null))
         throw new AssertionError();
      if (!assertionsDisabled && !FloatEnginePreferences.setCodeGenEnabled(j >= 0))
         throw new AssertionError();
      switch (i)
      {
         default:
            super.insertListElement(midiinputmapping, i, modelobject, j);
            return;

         case 10671:
            midiinputmapping.insertMapping((MidiMappingEntry)modelobject, j);
            return;
      }
   }

   /**
    * Removes the entry at index j; the flag is passed through unchanged to removeMapping.
    */
   protected void setPropertyMappingFlag(MidiInputMapping midiinputmapping, int i, ModelObject modelobject, int j, boolean flag)
   {
      if (!assertionsDisabled && !FloatEnginePreferences.setCodeGenEnabled(midiinputmapping != null))
         throw new AssertionError();
      if (!assertionsDisabled && !FloatEnginePreferences.setCodeGenEnabled(i != 0))
         throw new AssertionError();
      if (!assertionsDisabled && !FloatEnginePreferences.setCodeGenEnabled(modelobject != null))
         throw new AssertionError();
      if (!assertionsDisabled && !FloatEnginePreferences.setCodeGenEnabled(j >= 0))
         throw new AssertionError();
      switch (i)
      {
         default:
            super.removeListElement(midiinputmapping, i, modelobject, j, flag);
            return;

         case 10671:
            midiinputmapping.removeMapping((MidiMappingEntry)modelobject, j, flag);
            return;
      }
   }

   /**
    * Empties the list for the given id; for 10671 that means clearMappings.
    */
   protected void resetProperty(MidiInputMapping midiinputmapping, int i)
   {
      if (!assertionsDisabled && !FloatEnginePreferences.setCodeGenEnabled(midiinputmapping != null))
         throw new AssertionError();
      if (!assertionsDisabled && !FloatEnginePreferences.setCodeGenEnabled(i != 0))
         throw new AssertionError();
      switch (i)
      {
         default:
            super.clearList((Res)midiinputmapping, i);
            return;

         case 10671:
            midiinputmapping.clearMappings();
            break;
      }
   }

   /**
    * Adds a change listener to the list with the given id; the listener must be non-null.
    */
   protected void setPropertyListener(MidiInputMapping midiinputmapping, int i, ActionRef actionref)
   {
      if (!assertionsDisabled && !FloatEnginePreferences.setCodeGenEnabled(midiinputmapping != null))
         throw new AssertionError();
      if (!assertionsDisabled && !FloatEnginePreferences.setCodeGenEnabled(i != 0))
         throw new AssertionError();
      if (!assertionsDisabled && !FloatEnginePreferences.setCodeGenEnabled(actionref != null))
         throw new AssertionError();
      switch (i)
      {
         default:
            super.addListListener(midiinputmapping, i, actionref);
            return;

         case 10671:
            midiinputmapping.addMappingsListener(actionref);
            return;
      }
   }

   protected void removePropertyListener(MidiInputMapping midiinputmapping, int i, ActionRef actionref)
   {
      if (!assertionsDisabled && !FloatEnginePreferences.setCodeGenEnabled(midiinputmapping != null))
         throw new AssertionError();
      if (!assertionsDisabled && !FloatEnginePreferences.setCodeGenEnabled(i != 0))
         throw new AssertionError();
      if (!assertionsDisabled && !FloatEnginePreferences.setCodeGenEnabled(actionref != null))
         throw new AssertionError();
      switch (i)
      {
         default:
            super.removeListListener(midiinputmapping, i, actionref);
            return;

         case 10671:
            midiinputmapping.removeMappingsListener(actionref);
            break;
      }
   }

   // Untyped entry points, forwarded to the typed accessors above
   @Override
   protected void writeIntProperty(ModelObject modelobject, int i, int j)
   {
      setPropertyInt((MidiInputMapping)modelobject, i, j);
   }

   @Override
   public int readIntProperty(ModelObject modelobject, int i)
   {
      return getPropertyInt((MidiInputMapping)modelobject, i);
   }

   @Override
   protected void removeListListener(Res res, int i, ActionRef actionref)
   {
      removePropertyListener((MidiInputMapping)res, i, actionref);
   }

   @Override
   protected void addListListener(Res res, int i, ActionRef actionref)
   {
      setPropertyListener((MidiInputMapping)res, i, actionref);
   }

   @Override
   protected void clearList(Res res, int i)
   {
      resetProperty((MidiInputMapping)res, i);
   }

   @Override
   protected void removeListElement(Res res, int i, ModelObject modelobject, int j, boolean flag)
   {
      setPropertyMappingFlag((MidiInputMapping)res, i, modelobject, j, flag);
   }

   @Override
   protected void insertListElement(Res res, int i, ModelObject modelobject, int j)
   {
      setPropertyMapping((MidiInputMapping)res, i, modelobject, j);
   }

   @Override
   public int indexOfListElement(Res res, int i, ModelObject modelobject)
   {
      return getPropertyIndex((MidiInputMapping)res, i, modelobject);
   }

   @Override
   public ModelObject getListElement(Res res, int i, int j)
   {
      return getPropertyMapping((MidiInputMapping)res, i, j);
   }

   @Override
   public int getListSize(Res res, int i)
   {
      return getPropertyCount((MidiInputMapping)res, i);
   }

   @Override
   public List getList(Res res, int i)
   {
      return getPropertyList((MidiInputMapping)res, i);
   }

   @Override
   protected void setList(Res res, int i, List list)
   {
      setPropertyList((MidiInputMapping)res, i, list);
   }

   @Override
   protected void setIntValue(Res res, int i, int j)
   {
      setPropertyInt((MidiInputMapping)res, i, j);
   }

   @Override
   public int getIntValue(Res res, int i)
   {
      return getPropertyInt((MidiInputMapping)res, i);
   }

   @Override
   protected ModelObject createObject()
   {
      return createMapping();
   }
}
