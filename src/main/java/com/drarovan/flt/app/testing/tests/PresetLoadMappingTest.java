/*
 * Checks mapping state after a preset is loaded at one of three chain positions. The constructor
 * fixes the preset, the position, and the counts and mapping values expected afterward.
 * verifyMappings loads the preset into the object chosen by chainPosition. It then checks the
 * mapping counts of the main and aux LFO sources where they are in range, plus the FREQ value
 * atom's mapping count, amount and enabled flag.
 */
package com.drarovan.flt.app.testing.tests;

import com.drarovan.flt.app.testing.TestAuxiliaryDevice;
import com.drarovan.flt.app.testing.TestDecimalValueAtom;
import com.drarovan.flt.app.testing.TestModulationSourceAtom;
import com.drarovan.flt.app.testing.TestModulatorGrid;
import com.drarovan.flt.app.testing.TestNativeDevice;
import com.drarovan.flt.app.testing.TestPreset;

import java.util.Optional;

import unnamed.TransferFunction;

class PresetLoadMappingTest extends ModulationCheckHelper {
    final ModulationMappingTests tests2;
    private final TestPreset preset;
    private final int chainPosition;
    private final int mainIndex;
    private final int auxIndex;
    private final int mainSourceCount;
    private final int auxSourceCount;
    private final int valueAtomMappingCount;
    private final double modulationAmount;
    private final boolean mappingEnabled;
    private final TransferFunction transferFunction;

    PresetLoadMappingTest(ModulationMappingTests tests, TestPreset preset, int chainPosition, int mainIndex, int auxIndex, int mainSourceCount, int auxSourceCount, int valueAtomMappingCount, double modulationAmount, boolean mappingEnabled, TransferFunction transferFunction) {
        super(tests);
        this.tests2 = tests;

        this.preset = preset;
        this.chainPosition = chainPosition;
        this.mainIndex = mainIndex;
        this.auxIndex = auxIndex;
        this.mainSourceCount = mainSourceCount;
        this.auxSourceCount = auxSourceCount;
        this.valueAtomMappingCount = valueAtomMappingCount;
        this.modulationAmount = modulationAmount;
        this.mappingEnabled = mappingEnabled;
        this.transferFunction = transferFunction;
    }

    @Override
    void verifyMappings(TestNativeDevice mainDevice, TestNativeDevice auxDevice, TestNativeDevice valueDevice, TestModulatorGrid gridWithMain, TestModulatorGrid gridWithAux, TestModulatorGrid gridWithAux2) {
        TestDecimalValueAtom valueAtom = (TestDecimalValueAtom) valueDevice.findComponentByPath("CONTENTS/FREQ", TestDecimalValueAtom.class);
        // The preset goes to whatever objFromChainPos returns for chainPosition, and loading
        // happens before any count is read.
        tests2.objFromChainPos(chainPosition, mainDevice, auxDevice, valueDevice).loadPreset(preset);

        // The aux check is nested in the main callback, so it is skipped whenever the main source
        // is out of range; with chainPosition 2, mainIndex 1 and auxIndex 3, neither source is
        // checked.
        findModulationSource(mainIndex, 0, 0, gridWithMain, gridWithAux, gridWithAux2).ifPresent(mainSource -> {
            tests2.check("Main after preset load, mapping source count", mainSource.getMappingCount()).isEqualTo(mainSourceCount);
            findModulationSource(auxIndex, 0, 1, gridWithMain, gridWithAux, gridWithAux2).ifPresent(auxSource -> {
                tests2.check("Aux after preset load, mapping source count", auxSource.getAuxMappingCount()).isEqualTo(auxSourceCount);
            });
        });
        tests2.check("After preset load mapping at ValueAtom count", valueAtom.getModulationMappingCount()).isEqualTo(valueAtomMappingCount);
        // Amount and enabled flag are checked only for mapping index 0, and only when at least one
        // mapping is expected.
        if (valueAtomMappingCount > 0) {
            tests2.check("Modulation amount", valueAtom.getModulationAmount(0)).isEqualTo(modulationAmount);
            // Both booleans are turned into 1.0 or 0.0 so they compare through the same numeric
            // check.
            tests2.check("Modulation mapping enabled", valueAtom.isModulationMappingEnabled(0) ? 1.0 : 0.0).isEqualTo(mappingEnabled ? 1.0 : 0.0);
        }
    }

    // Only grids at or after the preset's chain position are affected by the preset load
    private Optional<TestModulationSourceAtom> findModulationSource(int position, int slot, int subSlot, TestModulatorGrid gridWithMain, TestModulatorGrid gridWithAux, TestModulatorGrid gridWithAux2) {
        // With chainPosition 2, position 1 returns empty without any check, while positions 2 and
        // 3 look up the slot and sub-slot and require both the aux device and its LFO source to be
        // non-null.
        if (chainPosition <= position) {
            TestAuxiliaryDevice aux = tests2.objFromChainPos(position, gridWithMain, gridWithAux, gridWithAux2).getAuxiliaryDevice(slot, subSlot);
            tests2.check("Modulator exists", aux).isNotNull();
            TestModulationSourceAtom source = findLfoSource(aux);
            tests2.check("Modulator Source exists", source).isNotNull();
            return Optional.of(source);
        }
        return Optional.empty();
    }
}
