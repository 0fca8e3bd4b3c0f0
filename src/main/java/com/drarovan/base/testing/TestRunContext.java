package com.drarovan.base.testing;

import java.util.List;

/**
 * One run of a test or test node for a test client: the tests under it, the results the run
 * gathered, and the end of the run.
 */
public interface TestRunContext
{
  List<TestCase> getChildTests();

  /**
   * The results gathered so far; the caller may remove entries from the list.
   */
  List getResults();

  void run();

  void finish();
}
