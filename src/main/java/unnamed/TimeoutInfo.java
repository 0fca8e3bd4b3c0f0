package unnamed;

/**
 * What is known of a test's time limit: the seconds it was given and whether it ran past them.
 */
public class TimeoutInfo {
  private final double timeoutSecs;
  private final boolean timedOut;

  private TimeoutInfo(double timeoutSecs, boolean timedOut) {
    this.timeoutSecs = timeoutSecs;
    this.timedOut = timedOut;
  }

  /**
   * The result of a test that ran past the seconds it was given.
   */
  public static TimeoutInfo forTimeout(double timeoutSecs) {
    return new TimeoutInfo(timeoutSecs, true);
  }

  public double getTimeoutSecs() {
    return timeoutSecs;
  }

  public boolean isTimeout() {
    return timedOut;
  }
}
