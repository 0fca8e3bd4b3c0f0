package unnamed;

import java.util.EnumSet;
import java.util.Set;

/**
 * The options an insertion into a module grid is made with (InsertOption).
 */
public class InsertOptions {

  private final Set<InsertOption> options = EnumSet.noneOf(InsertOption.class);

  public InsertOptions(final Set<InsertOption> options) {
    this.options.addAll(options);
  }

  public boolean contains(final InsertOption option) {
    return options.contains(option);
  }
}
