package unnamed;

/**
 * Curve kind value. Held and passed on by CurveSchema, which call no members on it.
 */
public interface CurveKindValue {
}
