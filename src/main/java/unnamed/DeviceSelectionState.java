/*
 * Captures a modulation mapping device's selection as document object references, so that it can
 * later be checked against a modulatable value atom and applied to it. The factory turns the
 * device's main target and optional secondary target into references. It stores them together with
 * the normalized value, the bipolar flag and the operator. appliesTo resolves the stored main
 * reference against an atom again.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceConnection;
import com.drarovan.flt.document.core.master.device.ModulationMappingDevice;

class DeviceSelectionState extends MappingState {

   static DeviceSelectionState create(ModulatableValueAtom atom, ModulationMappingDevice mappingDevice) {

      assert Asserts.check(mappingDevice != null);

      assert Asserts.check(mappingDevice.getParameter().getAtom() == atom);

      // Asserts only run when enabled, so these explicit null checks are the runtime guard: a
      // missing main target, or one that cannot be turned into a reference, yields null instead of
      // a state.
      DeviceConnection mainTarget = mappingDevice.getDeviceTarget();
      assert Asserts.check(mainTarget != null);
      if (mainTarget == null) {
         return null;
      } else {
         DocumentObjectRef mainDevice = DocumentObjectRef.of(atom, mainTarget);
         if (mainDevice == null) {
            return null;
         } else {

            assert Asserts.check(mainDevice.resolve(atom) == mainTarget);

            DeviceConnection secondaryTarget = mappingDevice.getTarget();
            // The secondary target is optional; without one the secondary reference stays null and
            // the state holds only the main device.
            DocumentObjectRef secondaryDevice = secondaryTarget != null ? DocumentObjectRef.of(atom, secondaryTarget) : null;

            assert Asserts.check(secondaryTarget != null ? secondaryDevice != null : true);

            assert Asserts.check(secondaryDevice != null ? secondaryDevice.resolve(atom) == secondaryTarget : true);

            return new DeviceSelectionState(mainDevice, mappingDevice.getNormalizedValue(), mappingDevice.isBipolar(), mappingDevice.getOperator(), secondaryDevice);
         }
      }
   }

   private DeviceSelectionState(DocumentObjectRef mainDevice, double normalizedValue, boolean op, MappingOperator secondaryOperator, DocumentObjectRef secondaryDevice) {
      super(mainDevice, normalizedValue, op, secondaryOperator, secondaryDevice);
   }

   boolean appliesTo(ModulatableValueAtom atom) {
      // Returns false when the stored reference no longer resolves in this atom; otherwise the
      // resolved connection decides validity itself.
      DeviceConnection section = (DeviceConnection)target.resolve(atom);
      if (section == null) {
         return false;
      } else {
         return section.isValidFor(atom);
      }
   }

   void applyTo(ModulatableValueAtom atom) {

      assert Asserts.check(atom != null);

      assert Asserts.check(atom.isInside(Project2.class));

      ModulationMappingDevice mappingDevice = MappingDevices.getOrCreate(atom);
      create(atom, mappingDevice);
   }
}
