/*
 * Has a single constant, so INSERT is its only value.
 */
package unnamed;

public enum InsertionMode {
  INSERT
}
