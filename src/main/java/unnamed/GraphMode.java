/*
 * Three constants; values() and ordinal() follow their declared order, starting at zero.
 */
package unnamed;

public enum GraphMode {
  DOCUMENT_GRAPH,
  DETECT_FEEDBACK,
  TEST_RUNNER
}
