package com.drarovan.flt.app.testing.tests;

import com.drarovan.base.testing.TestMethod;
import com.drarovan.base.testing.TestCategory;
import com.drarovan.flt.library.metadata.master.FileMetadata;
import com.drarovan.flt.library.metadata.reader.MetadataReader;
import com.drarovan.flt.library.metadata.reader.exception.CouldNotReadMetadataException;

import java.io.File;

import unnamed.ContentFormat;
import unnamed.FileContents;
import unnamed.NonLocalFileException;

/**
 * Tests that metadata can be read from all test files.
 */
@TestCategory(category = "Files")
public class ReadMetadataTests extends DrarovanStudioTestDataFileTest {
  /**
   * Any file that exists gets a test, even when the parent's filter would reject it.
   */
  @Override
  protected boolean shouldCreateTestForFile(final ContentFormat testFile) {
    if (testFile.exists()) {
      return true;
    }
    return super.shouldCreateTestForFile(testFile);
  }

  @Override
  protected boolean shouldCreateTestForFileType(final FileContents fileContents) {
    // Try reading metadata from all existing test files!
    return true;
  }

  @TestMethod
  public void testReadFileMetadata() throws CouldNotReadMetadataException, NonLocalFileException {
    final File file = getFile().getLocalFile();

    // The cast fails the test unless the reader returns a FileMetadata.
    final FileMetadata metadata = cast(MetadataReader.getInstance().read(file),
        FileMetadata.class);
    check(metadata).isNotNull();

    // The cast to Object selects the plain equality check for the file.
    check("File is correct", metadata.getFile()).isEqualTo((Object) file);
    final FileContents fileContents = metadata.getFileContents();
    check(fileContents).isNotNull();

    // Type of file contents should be matching between those created from a file handle
    //  and those created on the basis of metadata
    cast(fileContents, FileContents.forFile(file).getClass());

    // Size and modification time must match the file on disk exactly.
    check("File size correct", metadata.getFileSize()).isEqualTo(file.length());
    check("Last modified time correct", metadata.getLastModifiedTime()).isEqualTo(file.lastModified());
  }

  @Override
  protected String getTopLevelDirectoryPath() {
    return "file-types";
  }
}
