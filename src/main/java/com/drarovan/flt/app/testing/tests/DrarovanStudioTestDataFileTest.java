package com.drarovan.flt.app.testing.tests;

import java.io.File;

import unnamed.ContentFormat;

/**
 * A test of the files in a folder of the test data (TestPaths.getTestDataDirectory).
 */
public abstract class DrarovanStudioTestDataFileTest extends DrarovanStudioFileTest {

    /**
     * The folder below the test data directory, its names separated by '/'.
     */
    protected abstract String getTopLevelDirectoryPath();

    @Override
    protected ContentFormat getTopLevelDirectory() {
        return ContentFormat.of(new File(TestPaths.getTestDataDirectory(), getTopLevelDirectoryPath()));
    }
}
