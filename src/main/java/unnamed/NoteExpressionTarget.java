/*
 * An expression target type for notes, adding no members.
 */
package unnamed;

public interface NoteExpressionTarget extends ExpressionTarget {
}
