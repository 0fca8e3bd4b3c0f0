/*
 * An abstract expression bank that adds no members of its own.
 */
package unnamed;

public abstract class ParentContainer extends ExpressionBank {
}
