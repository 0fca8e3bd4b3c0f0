package com.drarovan.base.testing;

import java.util.function.Supplier;

/**
 * The application as a remote test client sees it: what it reports about itself, when it is ready
 * to run tests, and the thread that test discovery runs on.
 */
public interface TestEnvironment
{
  /**
   * Runs the action on the environment's thread and waits for its result.
   */
  <T> T syncExec(Supplier<T> action);

  void asyncExec(Runnable action);

  /**
   * Blocks until the application can run tests.
   */
  void waitUntilReady();

  void beginTestDiscovery();

  void endTestDiscovery();

  String getPlatformName();

  String getArchitectureName();

  String getHostName();

  /**
   * How many tests the application can run at the same time.
   */
  int getMaxThreads();
}
