/*
 * An enum of value modes whose single constant is ABSOLUTE.
 */
package unnamed;

public enum ValueMode {
    ABSOLUTE;
}
