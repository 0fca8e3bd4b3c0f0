/*
 * Holds a shared DEFAULT instance; the class declares no fields or behaviour.
 */
package unnamed;

public class ModuleMapping {
  public static final ModuleMapping DEFAULT = new ModuleMapping();
}
