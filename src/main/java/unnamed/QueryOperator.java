/*
 * An enum of query operators that holds one constant, EQUALS.
 */
package unnamed;

public enum QueryOperator {
    EQUALS;
}
