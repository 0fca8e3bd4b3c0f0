package com.drarovan.flt.app.testing;

import java.util.UUID;

import com.drarovan.flt.document.core.master.device.AuxiliaryDevice;
import com.drarovan.ramona.core.ModelQueries;

import unnamed.ModulatorGrid;

/**
 * Test wrapper for {@link ModulatorGrid}.
 */
public class TestModulatorGrid extends TestComponent {

    public TestModulatorGrid(final DrarovanStudioTest test, final ModulatorGrid model) {
        super(test, model);
    }

    /**
     * Creates the application's own modulator of that id in the cell (x, y) and returns it.
     */
    public TestAuxiliaryDevice createDevice(final int x, final int y, final UUID deviceId) {
        return (TestAuxiliaryDevice) this.wrapResult(() -> ((ModulatorGrid) this.model).createDevice(x, y, deviceId));
    }

    /**
     * Inserts the modulator into the grid, selected or not.
     */
    public void insertDevice(final TestAuxiliaryDevice device, final boolean select) {
        this.perform(() -> ((ModulatorGrid) this.model).insertDevice(device.getModel(), select));
    }

    /**
     * The number of modulators in the grid: the auxiliary devices below it in the model tree.
     */
    public int getModulatorCount() {
        return this.query(() -> (int) ModelQueries.descendantsOfType((ModulatorGrid) this.model, AuxiliaryDevice.class, null).count());
    }

    /**
     * The grid cell (x, y), to connect modulators into.
     */
    public TestModulatorGridCell getCell(final int x, final int y) {
        return new TestModulatorGridCell(this, x, y);
    }

    /**
     * The modulator in the grid cell (slot, subSlot), null when the cell is empty.
     */
    public TestAuxiliaryDevice getAuxiliaryDevice(final int slot, final int subSlot) {
        return (TestAuxiliaryDevice) this.wrapResult(() -> ((ModulatorGrid) this.model).getCell(slot, subSlot));
    }

    /**
     * Adds the application's own modulator of that id in the cell (x, y), as createDevice does.
     */
    public TestAuxiliaryDevice addModulator(final int x, final int y, final UUID deviceId) {
        return createDevice(x, y, deviceId);
    }
}
