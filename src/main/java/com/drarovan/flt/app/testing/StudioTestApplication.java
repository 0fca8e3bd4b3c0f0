package com.drarovan.flt.app.testing;

import java.io.File;

/**
 * The studio's own test application: it runs every test, and has the settings and installed
 * packs directories the tests may write to.
 */
public interface StudioTestApplication extends TestApplication {

    File getSettingsFile();

    File getInstalledPacksDirectory();
}
