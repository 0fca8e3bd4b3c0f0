/*
 * An enum with a single constant, DEFAULT, and no other members.
 */
package unnamed;

public enum MachineCodes {
    DEFAULT;
}
