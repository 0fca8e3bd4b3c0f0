package com.drarovan.flt.app.testing.tests;

import java.io.File;

import unnamed.ContentFormat;

/**
 * A test of files installed on this machine for the tests, such as plug-ins: the folder
 * "plugins" is the plug-ins directory (TestPaths.getPluginsDirectory), any other folder lies in
 * the test data.
 */
public abstract class DrarovanStudioLocallyInstalledFileTest extends DrarovanStudioFileTest {

    /**
     * The folder of the installed files, its names separated by '/'.
     */
    protected abstract String getTopLevelTestDataDirectoryPath();

    @Override
    protected ContentFormat getTopLevelDirectory() {
        final String path = getTopLevelTestDataDirectoryPath();
        if (path.equals("plugins")) {
            return ContentFormat.of(TestPaths.getPluginsDirectory());
        }
        return ContentFormat.of(new File(TestPaths.getTestDataDirectory(), path));
    }
}
