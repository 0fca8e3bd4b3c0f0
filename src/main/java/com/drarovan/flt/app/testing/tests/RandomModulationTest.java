/*
 * Builds one randomly configured mapping inside d2's grid, from one aux device's LFO to d2's FREQ
 * value with the second aux's LFO as last argument. It then saves d2 as a preset and runs a nested
 * device chain test that loads it. The random amount, enabled flag and transfer function are drawn
 * once and serve both to create the mapping and as the expected values after loading.
 */
package com.drarovan.flt.app.testing.tests;

import com.drarovan.flt.app.testing.TestAuxiliaryDevice;
import com.drarovan.flt.app.testing.TestDecimalValueAtom;
import com.drarovan.flt.app.testing.TestModulationSourceAtom;
import com.drarovan.flt.app.testing.TestModulatorGrid;
import com.drarovan.flt.app.testing.TestNativeDevice;
import com.drarovan.flt.app.testing.TestPreset;
import com.drarovan.flt.app.testing.TestProject;
import com.drarovan.flt.document.core.master.device.DeviceNotFoundException;

import unnamed.TransferFunction;

class RandomModulationTest extends ModulationCheckHelper {
   final TestProject project;
   final ModulationMappingTests tests;

   RandomModulationTest(final ModulationMappingTests tests, final TestProject project) {
      super(tests);
      this.tests = tests;
      this.project = project;
   }

   @Override
   void verifyMappings(final TestNativeDevice d1a, final TestNativeDevice d1b,
      final TestNativeDevice d2, final TestModulatorGrid d1aGrid, final TestModulatorGrid d1bGrid,
      final TestModulatorGrid d2Grid) throws DeviceNotFoundException {
      final double amount = tests.rndModAmount();
      final boolean enabled = tests.rndModIsEnabled();
      final TransferFunction f = tests.rndModTransferFunction();
      final TestAuxiliaryDevice aux = createAuxDevice(d2Grid, 0, 0);
      final TestModulationSourceAtom ms = findLfoSource(aux);
      final TestAuxiliaryDevice aux2 = createAuxDevice(d2Grid, 0, 1);
      final TestModulationSourceAtom mst = findLfoSource(aux2);
      ms.addModulation(
         (TestDecimalValueAtom) d2.findComponentByPath("CONTENTS/FREQ", TestDecimalValueAtom.class),
         amount,
         enabled,
         f,
         mst);
      final TestPreset preset = d2.saveAsPreset();
      // Level 3 with pa and pb at 3 gives the ranges 1, 1 and 1, the same values
      // PresetChainModulationTest derives for those positions.
      tests.runNestedDeviceChainModulationTest(project,
         new PresetLoadMappingTest(tests, preset, 3, 3, 3, 1, 1, 1, amount, enabled, f));
   }
}
