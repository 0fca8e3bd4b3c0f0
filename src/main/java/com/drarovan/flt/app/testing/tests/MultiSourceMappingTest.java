/*
 * Checks that one main modulation source can map to several value atoms at once, all with the same
 * aux source. Both LFO modulators are created in the third grid. Mappings to FREQ, MIX and
 * FEEDBACK are added in turn, and the main and aux counts must grow by one each time while each
 * value atom holds one mapping. Clearing at the main source must bring the counts back to 0.
 */
package com.drarovan.flt.app.testing.tests;

import com.drarovan.flt.app.testing.TestDecimalValueAtom;
import com.drarovan.flt.app.testing.TestModulationSourceAtom;
import com.drarovan.flt.app.testing.TestModulatorGrid;
import com.drarovan.flt.app.testing.TestNativeDevice;

import unnamed.TransferFunction;

class MultiSourceMappingTest extends ModulationCheckHelper {
    final ModulationMappingTests tests3;

    MultiSourceMappingTest(ModulationMappingTests tests) {
        super(tests);
        this.tests3 = tests;
    }

    @Override
    void verifyMappings(TestNativeDevice mainDevice, TestNativeDevice auxDevice, TestNativeDevice valueDevice, TestModulatorGrid gridWithMain, TestModulatorGrid gridWithAux, TestModulatorGrid gridWithAux2) {
        final String[] items = new String[]{"CONTENTS/FREQ", "CONTENTS/MIX", "CONTENTS/FEEDBACK"};

        TestModulationSourceAtom mainSource = findLfoSource(createAuxDevice(gridWithAux2, 0, 0));
        TestModulationSourceAtom auxSource = findLfoSource(createAuxDevice(gridWithAux2, 0, 1));

        int expectedMainCount = 0;
        for (String item : items) {
            TestDecimalValueAtom valueAtom = (TestDecimalValueAtom) valueDevice.findComponentByPath(item, TestDecimalValueAtom.class);
            mainSource.addMapping(valueAtom, 0.4, true, TransferFunction.LINEAR, auxSource);
            // Pre-increment gives expected counts of 1, 2 and 3 for the three items, and the same
            // value is used for the aux count argument.
            checkMappingCounts("Mappings after assignment", ++expectedMainCount, mainSource, expectedMainCount, auxSource, 1, valueAtom);

        }

        mainSource.clearMappings();
        checkMappingCounts("Mappings after clear at main source", 0, mainSource, 0, auxSource, 0,  (TestDecimalValueAtom) valueDevice.findComponentByPath(items[0], TestDecimalValueAtom.class));
    }
}
