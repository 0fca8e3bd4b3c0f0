/*
 * A ValueSource that computes a double from an item, a cursor control and int flags.
 */
package unnamed;

public interface ValueEvaluator extends ValueSource
{
    double evaluate(MuteableItem item, CursorControl figure, int flags);
}
