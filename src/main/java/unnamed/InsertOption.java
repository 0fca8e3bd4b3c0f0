package unnamed;

import java.util.EnumSet;
import java.util.Set;

public enum InsertOption {
  COPY;

  /** The options that hold this one when on is set, and none otherwise. */
  public Set<InsertOption> with(final boolean on) {
    return on ? EnumSet.of(this) : EnumSet.noneOf(InsertOption.class);
  }
}
