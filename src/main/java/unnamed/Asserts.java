package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Checks used inside assert statements: each one reports a failed condition with the caller's
 * stack and returns whether the check passed, so the assert fails only where it should.
 */
public final class Asserts
{
	/**
	 * Where failed checks and reported exceptions go.
	 */
	public static final class Log
	{
		Log(String name)
		{
			logger = Logger.getLogger(name);
		}

		public void warn(String message)
		{
			logger.warning(message);
		}

		public void warn(String message, Throwable cause)
		{
			logger.log(Level.WARNING, message, cause);
		}

		public void report(Throwable error)
		{
			logger.log(Level.SEVERE, String.valueOf(error.getMessage()), error);
		}

		private final Logger logger;

		/**
		 * The log for warnings that belong to no other log.
		 */
		public static final Log DEFAULT = new Log("default");
	}

	public static final Log log = new Log("asserts");

	public static final Log LOG = log;

	public static final Log reporter = log;

	private Asserts()
	{
	}

	private static boolean verify(boolean condition, String kind)
	{
		if (!condition)
			log.report(new AssertionError(kind + " failed"));

		return condition;
	}

	public static boolean check(boolean condition)
	{
		return verify(condition, "Check");
	}

	public static boolean holds(boolean condition)
	{
		return verify(condition, "Condition");
	}

	public static boolean isTrue(boolean condition)
	{
		return verify(condition, "Condition");
	}

	public static boolean isTrue(boolean condition, String message)
	{
		return verify(condition, message);
	}

	public static boolean isValid(boolean condition)
	{
		return verify(condition, "Validity check");
	}

	public static boolean checkAlways(boolean condition)
	{
		return verify(condition, "Check");
	}

	public static boolean checkState(boolean condition)
	{
		return verify(condition, "State check");
	}

	public static boolean checkBounds(boolean condition)
	{
		return verify(condition, "Bounds check");
	}

	public static boolean precondition(boolean condition)
	{
		return verify(condition, "Precondition");
	}

	public static boolean invariant(boolean condition)
	{
		return verify(condition, "Invariant");
	}

	/**
	 * A weak check only warns: the assert using it never fails.
	 */
	public static boolean checkWeak(boolean condition)
	{
		if (!condition)
			log.warn("Weak check failed", new AssertionError());

		return true;
	}

	/**
	 * Marks a path that has no implementation: reaching it with assertions on fails with the reason.
	 */
	public static boolean isUnimplemented(String reason)
	{
		return verify(false, "Unimplemented: " + reason);
	}
}
