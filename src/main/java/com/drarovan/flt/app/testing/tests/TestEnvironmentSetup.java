/*
 * Fills a TestRegistry with named directories for a test run and decides which test cases it
 * registers. For a StudioTestApplication the output folders sit under the test-data location, and
 * settings and installed packs are added too; otherwise they sit under the working directory. A
 * studio application registers every test case, while other applications skip integration tests
 * and studio tests that decline to run as unit tests.
 */
package com.drarovan.flt.app.testing.tests;

import com.drarovan.base.io.Directories;
import com.drarovan.base.testing.TestCase;
import com.drarovan.base.testing.TestRegistry;
import com.drarovan.flt.app.testing.DrarovanStudioIntegrationTest;
import com.drarovan.flt.app.testing.DrarovanStudioTest;
import com.drarovan.flt.app.testing.StudioTestApplication;
import com.drarovan.flt.app.testing.TestApplication;

import java.io.File;

import unnamed.ReportOutput;

class TestEnvironmentSetup {
   final TestRegistry runner;
   private final TestApplication test;

   public TestEnvironmentSetup(final TestApplication test) {
      runner = new TestRegistry();
      this.test = test;
      final File testOutputDir;
      final StudioTestApplication moved = test instanceof StudioTestApplication ? (StudioTestApplication) test : null;
      if (moved != null) {
         final File rez = TestPaths.getTestDataDirectory();
         final ReportOutput data = runner.checkFileOutput("test-data", rez);
         runner.checkFileContents("plugins", "BWTEST_PLUGINS", TestPaths.getPluginsDirectory());
         // Built from the file that the test-data entry returns, so test-output and test-errors
         // land under its target folder.
         testOutputDir = new File(data.getFile(), "target");
      } else {
         testOutputDir = new File(Directories.getWorkingDirectory(), "target");
      }

      runner.checkFileContents("test-output", "BWTEST_OUTPUT",
         new File(testOutputDir, "test-output"));
      runner.checkFileContents("test-errors", "BWTEST_ERROR_OUTPUT",
         new File(testOutputDir, "test-errors"));
      if (moved != null) {
        runner.checkFileOutput("settings", moved.getSettingsFile().getParentFile());
        runner.checkFileOutput("installed-packs", moved.getInstalledPacksDirectory());
      }
      // Home is passed in both modes, as the last entry.
      runner.checkFileOutput("home", Directories.getHomeDirectory());
   }

   public void runIfApplicable(final TestCase testCase) {
      if (test instanceof StudioTestApplication) {
         runner.registerTest(testCase);
      } else {
         // Empty branches mean the case is left unregistered.
         if (testCase instanceof DrarovanStudioIntegrationTest) {
         } else {
            if (testCase instanceof DrarovanStudioTest && !((DrarovanStudioTest) testCase).shouldRunAsUnitTest()) {
            } else {
               runner.registerTest(testCase);
            }
         }
      }
   }
}
