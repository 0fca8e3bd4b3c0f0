/*
 * Extends StateProvider with enabled and active queries.
 */
package unnamed;

public interface StateQueryable extends StateProvider {
  boolean isEnabled();

  boolean isActive();
}
