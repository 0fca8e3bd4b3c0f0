/*
 * Single-constant enum, so values() yields only CONNECTIONS.
 */
package unnamed;

public enum EdgeKind {
  CONNECTIONS
}
