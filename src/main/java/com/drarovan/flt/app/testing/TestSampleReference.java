package com.drarovan.flt.app.testing;

import java.io.File;

import unnamed.ValueCurve;

/**
 * Test wrapper for the sample data an audio event plays ({@link ValueCurve}).
 */
public class TestSampleReference extends TestModelObject {

    public TestSampleReference(final DrarovanStudioTest test, final ValueCurve reference) {
        super(test, reference);
    }

    /**
     * Reads the sample data again, e.g. after a recording into it ended.
     */
    public void refresh() {
        this.perform(((ValueCurve) this.model)::refresh);
    }

    public double getDuration() {
        return this.query(() -> ((Number) ((ValueCurve) this.model).getDuration()).doubleValue());
    }

    /**
     * Missing when the sample data has no file or its file is gone.
     */
    public boolean isMissing() {
        return this.query(() -> {
            final File file = ((ValueCurve) this.model).getFile();
            return file == null || !file.exists();
        });
    }

    /**
     * The reference to the file of the sample data: the wrapped sample data itself, which knows
     * its file.
     */
    public ValueCurve getFileReference() {
        return (ValueCurve) this.model;
    }
}
