/*
 * Declares one contract: an item that can report its title.
 */
package unnamed;

public interface ModuleItem {
  String getTitle();
}
