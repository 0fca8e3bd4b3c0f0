/*
 * Abstract base for modulation tests that walk a main LFO modulator and an aux LFO modulator
 * through three numbered grids in every combination. For each pairing it maps the main source to
 * the FREQ value atom, with the aux source as the aux input. The mapping uses a random amount,
 * enabled flag and transfer function. While the mapping exists, the aux modulator is moved through
 * each grid, and the subclass's applyMapping acts at every placement. Mapping counts are checked
 * before each placement, after the aux is removed, after clearing, and after the main is removed.
 */
package com.drarovan.flt.app.testing.tests;

import com.drarovan.flt.app.testing.TestAuxiliaryDevice;
import com.drarovan.flt.app.testing.TestDecimalValueAtom;
import com.drarovan.flt.app.testing.TestModulationSourceAtom;
import com.drarovan.flt.app.testing.TestModulatorGrid;
import com.drarovan.flt.app.testing.TestNativeDevice;

import org.apache.commons.math3.util.Pair;

import unnamed.TransferFunction;

abstract class ModulationCombinationTest extends ModulationCheckHelper {
    final ModulationMappingTests tests4;

    ModulationCombinationTest(ModulationMappingTests tests) {
        super(tests);
        this.tests4 = tests;
    }

    /**
     * Called at each placement with the current grid numbers (1 to 3) of the main and aux
     * modulators and the mapping's random parameters.
     */
    abstract void applyMapping(int mainIndex, int auxIndex, TestNativeDevice mainDevice, TestNativeDevice auxDevice, TestNativeDevice valueDevice, TestModulationSourceAtom mainSource, TestModulationSourceAtom auxSource, TestDecimalValueAtom valueAtom, double modulationAmount, boolean mappingEnabled, TransferFunction transferFunction);

    protected Pair[] gridPairs(TestModulatorGrid gridWithMain, TestModulatorGrid gridWithAux, TestModulatorGrid gridWithAux2) {
        // Tags each grid with a number from 1 to 3 so placements are compared by number rather
        // than by grid object.
        return new Pair[] {new Pair(gridWithMain, 1), new Pair(gridWithAux, 2), new Pair(gridWithAux2, 3)};
    }

    @Override
    void verifyMappings(TestNativeDevice mainDevice, TestNativeDevice auxDevice, TestNativeDevice valueDevice, TestModulatorGrid mGrid, TestModulatorGrid aGrid, TestModulatorGrid aGrid2) {
        TestDecimalValueAtom valueAtom = (TestDecimalValueAtom) valueDevice.findComponentByPath("CONTENTS/FREQ", TestDecimalValueAtom.class);

        final Pair[] metaGrids = gridPairs(mGrid, aGrid, aGrid2);
        for (Pair mainMeta : metaGrids) {
            TestModulatorGrid mainGrid = (TestModulatorGrid) mainMeta.getKey();
            int mainNumber = (Integer) mainMeta.getValue();

            // The main modulator is created once per outer iteration at slot 0, sub-slot 0, and is
            // then moved rather than recreated; the aux modulator uses sub-slot 1.
            TestAuxiliaryDevice mainAux = createAuxDevice(mainGrid, 0, 0);
            TestModulationSourceAtom mainSource = findLfoSource(mainAux);

            for (Pair auxMeta : metaGrids) {
                final TestModulatorGrid auxGrid = (TestModulatorGrid) auxMeta.getKey();
                final int auxNumber = (Integer) auxMeta.getValue();

                for (Pair aux2Meta : metaGrids) {
                    TestModulatorGrid aux2Grid = (TestModulatorGrid) aux2Meta.getKey();
                    int aux2Number = (Integer) aux2Meta.getValue();
                    TestAuxiliaryDevice aux2Aux = createAuxDevice(aux2Grid, 0, 1);
                    TestModulationSourceAtom auxSource = findLfoSource(aux2Aux);

                    double modulationAmount = tests4.rndModAmount();
                    boolean mappingEnabled = tests4.rndModIsEnabled();
                    TransferFunction transferFunction = tests4.rndModTransferFunction();

                    mainSource.addMapping(valueAtom, modulationAmount, mappingEnabled, transferFunction, auxSource);

                    // Move the aux modulator through every grid while the mapping exists
                    for (Pair valueGridMeta : metaGrids) {
                        TestModulatorGrid valueGrid = (TestModulatorGrid) valueGridMeta.getKey();
                        int valueNumber = (Integer) valueGridMeta.getValue();

                        checkMappingCounts("Pre", 1, mainSource, 1, auxSource, 1, valueAtom);

                        // Reconnects only when the target grid differs; aux2Number 2 with
                        // valueNumber 3 moves the aux to grid 3, and equal numbers leave it in
                        // place.
                        if (aux2Number != valueNumber) {
                            connectAuxDevice(valueGrid, aux2Aux, 0, 1);
                            aux2Grid = valueGrid;
                            aux2Number = valueNumber;
                        }
                        applyMapping(mainNumber, aux2Number, mainDevice, auxDevice, valueDevice, mainSource, auxSource, valueAtom, modulationAmount, mappingEnabled, transferFunction);
                    }
                    // After this call the expected aux mapping count is 0, while the main source
                    // and the value atom still report 1 until clearMappings runs.
                    insertAuxDevice(aux2Grid, aux2Aux);
                    checkMappingCounts("After aux remove", 1, mainSource, 0, auxSource, 1, valueAtom);
                    mainSource.clearMappings();
                    tests4.check("After clear mappings", valueAtom.getModulationMappingCount()).isEqualTo(0);
                }
                // Move the main modulator on to the next grid
                if (mainNumber != auxNumber) {
                    connectAuxDevice(auxGrid, mainAux, 0, 0);
                    mainGrid = auxGrid;
                    mainNumber = auxNumber;
                }
            }
            insertAuxDevice(mainGrid, mainAux);
            tests4.check("After main remove ValueAtom mappings", valueAtom.getModulationMappingCount()).isEqualTo(0);
        }
    }
}
