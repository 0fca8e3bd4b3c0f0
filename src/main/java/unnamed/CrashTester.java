package unnamed;

/**
 * Crash tester. Held and passed on by CrashingTimerTask, which call no members on it.
 */
public interface CrashTester {
}
