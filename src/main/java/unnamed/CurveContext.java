package unnamed;

/**
 * The two ends whose connecting segment a delegating curve looks up at each position (a note or a
 * note ref, as the note editor hands them to SafeDelegateCurve).
 */
public interface CurveContext {
	Object getFirst();

	Object getSecond();
}
