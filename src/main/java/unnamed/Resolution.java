/*
 * Two resolution choices, default and maximum, with DEFAULT first by ordinal.
 */
package unnamed;

public enum Resolution {
    DEFAULT,
    MAXIMUM;
}
