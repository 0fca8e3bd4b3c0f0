/*
 * Lists the relations a time can have; only RELATIVE_TO_START exists.
 */
package unnamed;

public enum TimeRelation {
    RELATIVE_TO_START;
}
