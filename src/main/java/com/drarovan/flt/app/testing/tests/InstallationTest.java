/*
 * Checks that the installed application provides its English user guide, control surface guide and
 * control surface API reference, and that each exists. On Linux only, it also checks that the EULA
 * text can be read and is not empty.
 */
package com.drarovan.flt.app.testing.tests;

import com.drarovan.base.testing.TestCategory;
import com.drarovan.base.testing.TestMethod;
import com.drarovan.flt.app.testing.DrarovanStudioIntegrationTest;

import java.io.IOException;
import java.util.Locale;

import unnamed.PlatformUtil;

@TestCategory(category = "Installer")
public class InstallationTest extends DrarovanStudioIntegrationTest {

    @TestMethod
    public void checkUserGuide() {
        // The guide is looked up by the display name of English in English, which is "English".
        check("English", getApplication().getUserGuide(Locale.ENGLISH.getDisplayLanguage(Locale.ENGLISH))).exists();
    }

    @TestMethod
    public void checkControlSurfaceGuide() {
        check("Exists", getApplication().getControlSurfaceGuide()).exists();
    }

    @TestMethod
    public void checkControlSurfaceApiReference() {
        check("Exists", getApplication().getControlSurfaceApiReference()).exists();
    }

    @TestMethod
    public void checkCanReadEULAText() throws IOException {
        if (PlatformUtil.isLinux()) {
            check(getApplication().readEulaText()).isNotEmpty();
        }
    }
}
