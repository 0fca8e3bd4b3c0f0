/*
 * Marker type with no members; Formatter's formatElement and appendBracketed take it as a
 * parameter.
 */
package unnamed;

public interface FormatInput {
}
