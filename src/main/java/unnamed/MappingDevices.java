package unnamed;

import com.drarovan.flt.document.core.master.device.ModulationMappingDevice;

import java.util.List;

/**
 * Finds the modulation mapping device of a modulatable value.
 */
final class MappingDevices {
   private MappingDevices() {
   }

   /**
    * The atom's mapping device: the mapping from its own modulator when it holds one, else its
    * first mapping; null while the atom holds no mapping.
    */
   static ModulationMappingDevice getOrCreate(final ModulatableValueAtom atom) {
      assert Asserts.check(atom != null);
      final List<ModulationMappingDevice> mappings = atom.getModulationMappings();
      if (mappings.isEmpty()) {
         return null;
      }
      for (final ModulationMappingDevice mapping : mappings) {
         if (mapping.getModulator() != null && mapping.getModulator() == atom.getOwnModulator()) {
            return mapping;
         }
      }
      return mappings.get(0);
   }
}
