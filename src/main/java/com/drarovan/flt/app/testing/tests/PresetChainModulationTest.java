/*
 * For chain levels 1 and 3, saves the device at that chain position as a preset and runs a nested
 * device chain test that loads it through a PresetLoadMappingTest. The expected ranges are derived
 * from the level and the positions pa and pb; gridPairs pairs d1 with 1 and d2_2 with 3.
 */
package com.drarovan.flt.app.testing.tests;

import com.drarovan.flt.app.testing.TestDecimalValueAtom;
import com.drarovan.flt.app.testing.TestModulationSourceAtom;
import com.drarovan.flt.app.testing.TestModulatorGrid;
import com.drarovan.flt.app.testing.TestNativeDevice;
import com.drarovan.flt.app.testing.TestPreset;
import com.drarovan.flt.app.testing.TestProject;

import org.apache.commons.math3.util.Pair;

import unnamed.TransferFunction;

class PresetChainModulationTest extends ModulationCombinationTest {
   final TestProject project;
   final ModulationMappingTests tests;

   PresetChainModulationTest(final ModulationMappingTests tests, final TestProject project) {
      super(tests);
      this.tests = tests;
      this.project = project;
   }

   @Override
   protected Pair[] gridPairs(final TestModulatorGrid d1,
      final TestModulatorGrid d2_1, final TestModulatorGrid d2_2) {
      return new Pair[] { new Pair(d1, 1), new Pair(d2_2, 3) };
   }

   @Override
   void applyMapping(final int pa, final int pb, final TestNativeDevice d1a,
      final TestNativeDevice d1b, final TestNativeDevice d2, final TestModulationSourceAtom m,
      final TestModulationSourceAtom m2, final TestDecimalValueAtom a, final double amount,
      final boolean enabled,
      final TransferFunction f) {

      for (final int chainLevel : new Integer[] { 1, 3 }) {
         // Worked example with pa 1 and pb 3: at level 1 all three ranges are 1. At level 3
         // range_pa and range_pb drop to 0 because 3 > pa, and range_m2 takes range_pa's 0 because
         // 3 is not above pb.
         final int range_pa = chainLevel > pa ? 0 : 1;
         final int range_pb = chainLevel > pa ? 0 : 1;
         final int range_m2 = chainLevel > pb ? 0 : range_pa;
         final TestNativeDevice dev = tests.objFromChainPos(chainLevel, d1a, d1b, d2);
         final TestPreset preset = dev.saveAsPreset();
         try {
            tests.runNestedDeviceChainModulationTest(project,
               new PresetLoadMappingTest(tests, preset, chainLevel,
                  pa, pb,
                  range_pa, range_m2, range_pb,
                  amount, enabled, f));
         } catch (final Exception ex) {
            // The exception itself is not passed to fail, so only this fixed message is reported.
            tests.fail("Cannot run preset loading test");
         }
      }
   }
}
