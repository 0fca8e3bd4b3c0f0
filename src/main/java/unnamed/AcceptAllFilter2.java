/*
 * Stateless filter that accepts every object, shared through one eagerly created instance that
 * getInstance returns.
 */
package unnamed;

public class AcceptAllFilter2 implements EventFilter
{
	@Override
	public boolean accepts(Object o)
	{
		return true; // always accept
	}

	public static final AcceptAllFilter2 getInstance()
	{
		return INSTANCE;
	}

	private AcceptAllFilter2()
	{
		// singleton!
	}

	private static final AcceptAllFilter2 INSTANCE = new AcceptAllFilter2();
}
