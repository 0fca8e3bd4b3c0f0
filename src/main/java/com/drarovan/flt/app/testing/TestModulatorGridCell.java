package com.drarovan.flt.app.testing;

import com.drarovan.flt.document.core.master.device.AuxiliaryDevice;

import unnamed.InsertModifier;
import unnamed.ModulatorGrid;

/**
 * A cell of a modulator grid that a test connects modulators into.
 */
public class TestModulatorGridCell extends AbstractTestObject {

    TestModulatorGridCell(final TestModulatorGrid grid, final int x, final int y) {
        super(grid.getOwner());
        this.grid = grid;
        this.x = x;
        this.y = y;
    }

    /**
     * Connects the modulator into the cell: a copy of it with the COPY modifier among the
     * modifiers, else the modulator itself.
     */
    public void connect(final TestAuxiliaryDevice modulator, final int modifiers) {
        this.perform(() -> ((ModulatorGrid) this.grid.getModel()).connect(this.x, this.y,
                (AuxiliaryDevice) modulator.getModel(), InsertModifier.COPY.isSetIn(modifiers)));
    }

    public int getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
    }

    private final TestModulatorGrid grid;
    private final int x;
    private final int y;
}
