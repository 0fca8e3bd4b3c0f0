/*
 * Asserts the mapping state labelled "Moved": one mapping counted on each of m, m2 and a. The
 * amount, enabled state and transfer function of mapping 0 on a must match the expected values.
 */
package com.drarovan.flt.app.testing.tests;

import com.drarovan.flt.app.testing.TestDecimalValueAtom;
import com.drarovan.flt.app.testing.TestModulationSourceAtom;
import com.drarovan.flt.app.testing.TestNativeDevice;

import unnamed.TransferFunction;

class MovedDeviceMappingCase extends ModulationCombinationTest {
   final ModulationMappingTests tests;

   MovedDeviceMappingCase(final ModulationMappingTests tests) {
      super(tests);
      this.tests = tests;
   }

   @Override
   void applyMapping(final int pa, final int pb, final TestNativeDevice d1a,
      final TestNativeDevice d1b, final TestNativeDevice d2, final TestModulationSourceAtom m,
      final TestModulationSourceAtom m2, final TestDecimalValueAtom a, final double amount,
      final boolean enabled, final TransferFunction f) {
      final String postfix = ", at : " + pa + ", aux: " + pb;
      checkMappingCounts("Moved " + postfix, 1, m, 1, m2, 1, a);
      tests.check("Modulation amount", a.getModulationAmount(0)).isEqualTo(amount);
      // The flag becomes 1.0 or 0.0 on both sides, so it goes through the same numeric check as
      // the amount.
      tests.check("Modulation mapping enabled", a.isModulationEnabled(0) ? 1.0 : 0.0).isEqualTo(enabled ? 1.0 : 0.0);
      tests.check("Modulation mapping transfer function", a.getTransferFunction(0).getId()).isEqualTo(f.getId());
   }
}
