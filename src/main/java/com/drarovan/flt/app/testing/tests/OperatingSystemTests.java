/*
 * Checks that the process can keep 1024 file input streams open at once, each on its own new
 * temporary file. Whatever was opened is closed and deleted in a finally block, even when opening
 * fails partway.
 */
package com.drarovan.flt.app.testing.tests;

import com.drarovan.base.testing.AnnotationBasedTest;
import com.drarovan.base.testing.TestMethod;
import com.drarovan.base.testing.TestCategory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Checks Operating System behaviour matches your expectations.
 */
@TestCategory(category = "Platform")
public class OperatingSystemTests extends AnnotationBasedTest {
  /**
   * Checks that 1024 files can be opened simultaneously
   */
  @TestMethod(isSupportedInDebugMode = false)
  public void testCanOpenLotsOfFiles() throws IOException {
    final int MAX_FILES = 1024;

    final InputStream[] istreams = new InputStream[MAX_FILES];
    final File[] files = new File[MAX_FILES];
    // If createTempFile or FileInputStream throws partway, the later array slots stay null and the
    // cleanup loop skips them.
    try {
      for (int fileIndex = 0; fileIndex < MAX_FILES; ++fileIndex) {
        files[fileIndex] = File.createTempFile("testCanOpenLotsOfFiles", "txt");
        istreams[fileIndex] = new FileInputStream(files[fileIndex]);
      }
    } finally {
      for (int fileIndex = 0; fileIndex < MAX_FILES; ++fileIndex) {
        final InputStream istream = istreams[fileIndex];
        if (istream != null) {
          // Close failures are swallowed so the loop still deletes this file and cleans up the
          // remaining ones.
          try {
            istream.close();
          } catch (final IOException e) {
          }
        }
        final File file = files[fileIndex];
        if (file != null) {
          file.delete();
        }
      }
    }

  }
}
