/*
 * An enum with one constant, SET_TO_FALSE, and no other members.
 */
package unnamed;

public enum BoolMappingValue {
    SET_TO_FALSE;
}
