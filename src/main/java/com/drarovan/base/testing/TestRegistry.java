package com.drarovan.base.testing;

import java.io.File;

import unnamed.ReportOutput;
import unnamed.TestReporter;

public class TestRegistry {

  public void registerTest(final TestCase test) {
    mRootTest.addTest(test);
    // The list is sorted again after each registration so children stay ordered by name.
    mRootTest.sortTestsByName();
  }

  public TestCase getRootTest() {
    return mRootTest;
  }

  public void filterByCategory(String category) {
    mRootTest.filterTestsByCategory(category);
  }

  public TestCase findTest(final String path) {
    return mRootTest.getTestWithPath(path);
  }

  public TestReporter getReporter() {
    return mReporter;
  }

  public ReportOutput checkFileOutput(final String id, final File actual) {
    return mReporter.fileOutput(id, actual);
  }

  public ReportOutput checkTextOutput(final String id, final String text, final String description) {
    return mReporter.textOutput(id, text, description);
  }

  public final ReportOutput checkFileContents(final String id, final String text, final File file) {
    return mReporter.textOutput(id, text, file.getPath());
  }


  private final RootTest mRootTest = new RootTest(this);

  private final TestReporter mReporter = new TestReporter();
}
