/*
 * Three levels for showing lines: none, lines only, or lines with text.
 */
package unnamed;

public enum LineDisplayMode {
   NONE,
   LINES,
   LINES_AND_TEXT;
}
