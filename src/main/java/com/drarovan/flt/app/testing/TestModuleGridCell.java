package com.drarovan.flt.app.testing;

import java.util.Collections;

import com.drarovan.flt.document.core.master.device.GridModule;
import com.drarovan.flt.document.core.master.device.ModuleGridDevice;

import unnamed.InsertModifier;

/**
 * A cell of a module grid that a test pastes modules into.
 */
public class TestModuleGridCell extends AbstractTestObject {

    TestModuleGridCell(final TestModuleGrid grid, final int x, final int y) {
        super(grid.getOwner());
        this.grid = grid;
        this.x = x;
        this.y = y;
    }

    /**
     * Pastes the module into the cell: a copy of it with the COPY modifier among the modifiers,
     * else the module itself, which then leaves the grid it was in.
     */
    public void paste(final TestModule module, final int modifiers) {
        this.perform(() -> {
            final GridModule source = (GridModule) module.getModel();
            final ModuleGridDevice from = (ModuleGridDevice) source.getOwnerDevice();
            ((ModuleGridDevice) this.grid.getModel()).insertAt(null, Collections.singletonList(source), this.x, this.y,
                    false, null);
            if (!InsertModifier.COPY.isSetIn(modifiers) && from != null) {
                from.removeChild(source, true);
            }
        });
    }

    public int getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
    }

    private final TestModuleGrid grid;
    private final int x;
    private final int y;
}
