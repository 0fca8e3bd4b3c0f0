/*
 * Checks modulation mapping counts as an LFO source from one auxiliary device is linked to d2's
 * FREQ value, with a second aux's LFO as last argument, and the devices are then passed to
 * insertAuxDevice. Both passes run every ordered pair of the three grids, nine per pass, including
 * a grid paired with itself. The first pass hands over the target aux and then the source aux; the
 * second hands over only the source aux.
 */
package com.drarovan.flt.app.testing.tests;

import com.drarovan.flt.app.testing.TestAuxiliaryDevice;
import com.drarovan.flt.app.testing.TestDecimalValueAtom;
import com.drarovan.flt.app.testing.TestModulationSourceAtom;
import com.drarovan.flt.app.testing.TestModulatorGrid;
import com.drarovan.flt.app.testing.TestNativeDevice;

import unnamed.TransferFunction;

class AuxAssignmentModulationTest extends ModulationCheckHelper {

   AuxAssignmentModulationTest(final ModulationMappingTests tests) {
      super(tests);
   }

   @Override
   void verifyMappings(final TestNativeDevice d1a, final TestNativeDevice d1b,
      final TestNativeDevice d2, final TestModulatorGrid d1aGrid, final TestModulatorGrid d1bGrid,
      final TestModulatorGrid d2Grid) {
      // Found once and shared by all eighteen rounds, so each round's first check of one mapping
      // on a needs the round before it to end at zero.
      final TestDecimalValueAtom a = (TestDecimalValueAtom) d2.findComponentByPath("CONTENTS/FREQ",
         TestDecimalValueAtom.class);
      final TestModulatorGrid[] grids = new TestModulatorGrid[] { d1aGrid, d1bGrid, d2Grid };
      for (final TestModulatorGrid aSrc : grids) {
         for (final TestModulatorGrid target : grids) {
            final TestAuxiliaryDevice aux = createAuxDevice(aSrc, 0, 0);
            final TestModulationSourceAtom ms = findLfoSource(aux);
            final TestAuxiliaryDevice aux2 = createAuxDevice(target, 0, 1);
            final TestModulationSourceAtom mst = findLfoSource(aux2);
            ms.addModulation(a, 0.4, true, TransferFunction.LINEAR, mst);
            checkMappingCounts("Assigned", 1, ms, 1, mst, 1, a);

            // After the target aux is handed over, the expected counts are 1 on ms, 0 on mst and
            // still 1 on a.
            insertAuxDevice(target, aux2);
            checkMappingCounts("Aux removed", 1, ms, 0, mst, 1, a);

            insertAuxDevice(aSrc, aux);
            checkMappingCounts("Main removed", 0, ms, 0, mst, 0, a);
         }
      }
      // No variable keeps the target aux in this pass, so only the source aux is handed over, and
      // that alone must bring all three counts to zero.
      for (final TestModulatorGrid aSrc : grids) {
         for (final TestModulatorGrid target : grids) {
            final TestAuxiliaryDevice aux = createAuxDevice(aSrc, 0, 0);
            final TestModulationSourceAtom ms = findLfoSource(aux);
            final TestModulationSourceAtom mst = findLfoSource(createAuxDevice(target, 0, 1));
            ms.addModulation(a, 0.4, true, TransferFunction.LINEAR, mst);
            checkMappingCounts("Assigned", 1, ms, 1, mst, 1, a);

            insertAuxDevice(aSrc, aux);
            checkMappingCounts("Main removed", 0, ms, 0, mst, 0, a);
         }
      }
   }
}
