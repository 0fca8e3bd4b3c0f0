package com.drarovan.flt.app.testing;

import com.drarovan.flt.document.core.master.device.GridModule;

/**
 * Test wrapper for {@link Object}.
 */
public class TestModule extends TestComponent {

    public TestModule(final DrarovanStudioTest test, final Object model) {
        super(test, model);
    }

    /**
     * The width of the module in grid cells.
     */
    public int getWidth() {
        return this.query(((GridModule) this.model)::getWidth);
    }

    /**
     * The height of the module in grid cells.
     */
    public int getHeight() {
        return this.query(((GridModule) this.model)::getHeight);
    }
}
