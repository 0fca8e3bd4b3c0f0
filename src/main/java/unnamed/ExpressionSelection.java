/*
 * Declares clearing the selection and selecting by a string.
 */
package unnamed;

public interface ExpressionSelection {
    void clear();

    void select(String text);
}
