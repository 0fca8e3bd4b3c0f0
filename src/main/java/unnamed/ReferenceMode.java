/*
 * Three values: reference style not yet known, relative, or absolute.
 */
package unnamed;

public enum ReferenceMode {
    NOT_KNOWN,
    RELATIVE,
    ABSOLUTE;
}
