package unnamed;

import java.util.Map;

/**
 * The mapping of a copy: each original module to the copy made of it.
 */
public class CopiedModuleMapping extends ModuleMapping {
  private final Map copies;

  public CopiedModuleMapping(final Map copies) {
    this.copies = copies;
  }
}
