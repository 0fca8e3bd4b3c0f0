/*
 * Reads each multisample, audio or instrument test file under file-types/multisample with
 * Model.read and passes the result to check.
 */
package com.drarovan.flt.app.testing.tests;

import com.drarovan.base.io.FileHandle;
import com.drarovan.base.testing.TestMethod;
import com.drarovan.base.testing.TestCategory;

import java.io.File;
import java.io.IOException;

import unnamed.AudioFile;
import unnamed.FileContents;
import unnamed.InstrumentFileContents;
import unnamed.Model;
import unnamed.MultisampleFileContents;

/**
 * Tests reading a variety of multisample IDF syntax from files.
 */
@TestCategory(category = "Files")
public class ReadMultisampleTests extends DrarovanStudioTestDataFileTest {
  @Override
  protected boolean shouldCreateTestForFileType(final FileContents fileContents) {
    // Compares by identity against the three singleton content types, so any other file type gets
    // no test.
    return fileContents == MultisampleFileContents.getInstance()
        || fileContents == AudioFile.getInstance()
        || fileContents == InstrumentFileContents.getInstance()
        ;
  }

  @TestMethod
  public void testReadMultisample() throws IOException {
    final File file = getFile().getLocalFile();
    check(Model.read(new FileHandle(file), false));
  }

  @Override
  protected String getTopLevelDirectoryPath() {
    return "file-types/multisample";
  }
}
