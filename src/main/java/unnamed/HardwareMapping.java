package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The continuous mappings of a hardware control ({@link HardwareControlMappings}): the list of its
 * parameter mappings, whose list listeners are told of each insertion and removal.
 */
public class HardwareMapping extends HardwareControlMappingsObject
{
   List mappings = new ArrayList();

   private final List<ActionRef> mappingsRefs = new ArrayList<>();

   public HardwareMapping()
   {
   }

   public List getMappingList()
   {
      return mappings;
   }

   public int getCount()
   {
      return mappings.size();
   }

   public ModelObject getMappingAt(final int index)
   {
      return (ModelObject)  mappings.get(index);
   }

   public int indexOf(final MappingRef mapping)
   {
      return mappings.indexOf(mapping);
   }

   /**
    * Inserts the mapping at the index, as the descriptor's indexed list write does.
    */
   public void setMapping(final MappingRef mapping, final int index)
   {
      mappings.add(index, mapping);
      for (final ActionRef ref : new ArrayList<>(mappingsRefs))
      {
         ref.insertedItems(null, index, 1);
      }
   }

   /**
    * Removes the mapping at the index; it is disposed when the flag says so.
    */
   public void setMappingFlag(final MappingRef mapping, final int index, final boolean dispose)
   {
      assert mappings.get(index) == mapping;
      for (final ActionRef ref : new ArrayList<>(mappingsRefs))
      {
         ref.aboutToRemoveItems(null, index, 1);
      }
      mappings.remove(index);
      if (dispose)
      {
         ((ModelObject)  mapping).dispose();
      }
   }

   public void clear()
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

   public void addAction(final ActionRef ref)
   {
      mappingsRefs.add(ref);
   }

   public void removeAction(final ActionRef ref)
   {
      mappingsRefs.remove(ref);
   }
}
