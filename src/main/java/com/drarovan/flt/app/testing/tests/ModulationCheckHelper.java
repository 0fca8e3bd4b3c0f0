/*
 * Base class for modulation-mapping checks. Subclasses implement verifyMappings over three devices
 * and three grids, using the helpers here to create an LFO modulator device at a grid cell, insert
 * it, find its LFO source atom, connect it to a target cell and compare mapping counts. Each
 * helper delegates to the grid or device objects, and every check goes through the owning
 * ModulationMappingTests instance held in tests.
 */
package com.drarovan.flt.app.testing.tests;

import com.drarovan.flt.app.testing.TestAuxiliaryDevice;
import com.drarovan.flt.app.testing.TestDecimalValueAtom;
import com.drarovan.flt.app.testing.TestModulationSourceAtom;
import com.drarovan.flt.app.testing.TestModulatorGrid;
import com.drarovan.flt.app.testing.TestNativeDevice;
import com.drarovan.flt.document.core.master.device.DeviceNotFoundException;
import com.drarovan.flt.packaging.core.CoreDeviceRegistry;

import unnamed.InsertModifier;

abstract class ModulationCheckHelper {
  final ModulationMappingTests tests;

  ModulationCheckHelper(ModulationMappingTests tests) {
    this.tests = tests;
  }

  abstract void verifyMappings(TestNativeDevice device1, TestNativeDevice device2, TestNativeDevice device3, TestModulatorGrid targetGrid, TestModulatorGrid sourceGrid1,
      TestModulatorGrid sourceGrid2) throws DeviceNotFoundException;

  TestAuxiliaryDevice createAuxDevice(final TestModulatorGrid grid, final int x, final int y) {
    // Each call creates a device of the lfoModulator type; the x, y position is passed through
    // unchanged.
    return grid.createDevice(x, y, CoreDeviceRegistry.lfoModulator);
  }

  void insertAuxDevice(final TestModulatorGrid grid, final TestAuxiliaryDevice auxDevice) {
    grid.insertDevice(auxDevice, true);
  }

  TestModulationSourceAtom findLfoSource(final TestAuxiliaryDevice lfo) {
    return tests.cast(lfo.findComponentByPath("CONTENTS/LFO", TestModulationSourceAtom.class),
        TestModulationSourceAtom.class);
  }


  void connectAuxDevice(final TestModulatorGrid targetGrid, final TestAuxiliaryDevice lfo, final int x, final int y) {
    // The connection uses the COPY insert modifier with its enabled flag set to false.
    targetGrid.getCell(x, y).connect(lfo, InsertModifier.COPY.withEnabled(false));
  }

  void checkMappingCounts(final String name, final int count1, final TestModulationSourceAtom source1, final int count2, final TestModulationSourceAtom source2, final int count3,
      final TestDecimalValueAtom target) {
    // The three counts are checked separately, each labelled with name so a failure shows which
    // case and count differ; source2 is checked for its aux mapping count, not its plain mapping
    // count.
    tests.check(name + ", mapping source count", source1.getMappingCount()).isEqualTo(count1);
    tests.check(name + ", aux source mapping count", source2.getAuxMappingCount()).isEqualTo(count2);
    tests.check(name + ", mapping at ValueAtom count", target.getMappingCount()).isEqualTo(count3);
  }
}
