/*
 * Memberless marker type; Formatter.formatAppend accepts one but never reads it.
 */
package unnamed;

public interface FormatState {
}
