package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

/**
 * A mapping of MIDI input, as {@link MidiInputMappings} describes it. A setter records the change,
 * then stores the value and tells the member's listeners; the other writes only store and tell;
 * the listener pairs add and remove a listener of the member.
 */
public class MidiInputMapping extends ModelObject
{
   int midiInputId;
   List mappings = new ArrayList();
   private final List<ActionRef> mappingsRefs = new ArrayList<>();

   public int getMidiInputId()
   {
      return midiInputId;
   }

   public int getBaseIntValue()
   {
      final Integer value = (Integer) getMemberValue(14);
      return value == null ? 0 : value;
   }

   public List getMappings()
   {
      return mappings;
   }

   public int getMappingCount()
   {
      return mappings.size();
   }

   public ModelObject getMapping(final int index)
   {
      return (ModelObject) mappings.get(index);
   }

   public int indexOfMapping(final MappingEntry item)
   {
      return mappings.indexOf(item);
   }

   public void insertMapping(final MidiMappingEntry item, final int index)
   {
      mappings.add(index, item);
      for (final ActionRef ref : new ArrayList<>(mappingsRefs))
      {
         ref.insertedItems(null, index, 1);
      }
   }

   public void removeMapping(final MidiMappingEntry item, final int index, final boolean dispose)
   {
      assert mappings.get(index) == item;
      for (final ActionRef ref : new ArrayList<>(mappingsRefs))
      {
         ref.aboutToRemoveItems(null, index, 1);
      }
      mappings.remove(index);
      if (dispose)
      {
         ((ModelObject) item).dispose();
      }
   }

   public void clearMappings()
   {
      if (mappings.isEmpty())
      {
         return;
      }
      for (final ActionRef ref : new ArrayList<>(mappingsRefs))
      {
         ref.aboutToRemoveItems(null, 0, mappings.size());
      }
      mappings.clear();
   }

   public void addMappingsListener(final ActionRef ref)
   {
      mappingsRefs.add(ref);
   }

   public void removeMappingsListener(final ActionRef ref)
   {
      mappingsRefs.remove(ref);
   }
}
