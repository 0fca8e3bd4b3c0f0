/*
 * The operators a comparison can use; EQUALS is the only one.
 */
package unnamed;

public enum ComparisonOperator {
    EQUALS;
}
