package com.drarovan.flt.app.testing;

import java.io.File;

/**
 * A preset file a test saved from a device, to load it into a device again.
 */
public class TestPreset extends Res {

    public TestPreset(final DrarovanStudioTest test, final File file) {
        super(test);
        this.file = file;
    }

    public File getFile() {
        return this.file;
    }

    private final File file;
}
