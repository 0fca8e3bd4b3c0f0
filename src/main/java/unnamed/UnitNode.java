/*
 * Declares three queries: exposure, wildcard status and the node's kind.
 */
package unnamed;

public interface UnitNode {
  boolean isExposed();

  boolean isWildcard();

  Object getKind();
}
