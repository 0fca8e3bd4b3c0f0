package unnamed;

/**
 * Where a test of the runner's tree stands: not run yet, waiting in the queue, running on a
 * client, or finished with its outcome.
 */
public enum TestStatus {
  NOT_RUN,
  QUEUED,
  RUNNING,
  PASSED,
  FAILED,
  ERROR,
  SKIPPED,
  TIMED_OUT;

  /**
   * Whether a test in this state has finished (with any outcome).
   */
  public boolean isFinished() {
    return this != NOT_RUN && this != QUEUED && this != RUNNING;
  }
}
