/*
 * Integration tests for the controller script console. One test shows and hides it through exec.
 * The other shows it, pushes a large number of lines through the console listener and hides it
 * again.
 */
package com.drarovan.flt.app.testing.tests;

import com.drarovan.base.testing.TestMethod;
import com.drarovan.base.testing.TestCategory;
import com.drarovan.flt.app.testing.DrarovanStudioIntegrationTest;
import com.drarovan.flt.app.testing.TestApplication;

import unnamed.StringPairListener;

/**
 * Tests for the controller script console
 *
 */

@TestCategory(category = "Controllers")
public class ControlScriptConsoleTests extends DrarovanStudioIntegrationTest {
  @TestMethod
  public void testShowAndHideConsole() {
    final TestApplication application = getApplication();
    exec(application::showConsole);
    exec(application::hideConsole);
  }

  @TestMethod
  public void writeLotsOfDataToConsole() {
    final TestApplication application = getApplication();

    exec(application::showConsole);
    final StringPairListener console = application.getConsole();

    final int linesToWrite = 500_000;
    // The loop runs 500,000 times, each time setting and then clearing a "Line i" value under an
    // empty key, which gives 1,000,000 listener calls. These calls run directly rather than
    // through exec.
    for (int i = 1; i <= linesToWrite; i++) {
      console.onValueSet("", "Line " + i);
      console.onValueCleared("", "Line " + i);
    }

    exec(application::hideConsole);
  }
}
