/*
 * Observer interface that adds no members to ObjectObserver and gives note expression observers
 * their own type.
 */
package unnamed;

public interface NoteExpressionObserver extends ObjectObserver {
}
