package unnamed;

/**
 * The two ends whose connecting segment a delegating curve looks up at each position.
 */
public class CurveContext {
	private final Object first;
	private final Object second;

	public CurveContext(Object first, Object second)
		{ this.first = first;
			this.second = second; }

	public Object getFirst()
		{ return first; }

	public Object getSecond()
		{ return second; }
}
