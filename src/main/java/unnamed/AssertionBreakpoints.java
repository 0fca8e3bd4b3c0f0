package unnamed;

import java.util.HashSet;
import java.util.Set;
import java.util.function.BiConsumer;

/**
 * The assertions the application should stop in the debugger at, by id. Each change is passed on
 * to the clients that run the tests.
 */
public class AssertionBreakpoints {
  private final Set<String> enabled = new HashSet<>();
  private final BiConsumer<String, Boolean> onChange;

  public AssertionBreakpoints(BiConsumer<String, Boolean> onChange) {
    this.onChange = onChange;
  }

  public boolean isBreakEnabled(String assertionId) {
    return enabled.contains(assertionId);
  }

  public void setBreakEnabled(String assertionId, boolean enable) {
    final boolean changed = enable ? enabled.add(assertionId) : enabled.remove(assertionId);
    if (changed) {
      onChange.accept(assertionId, enable);
    }
  }
}
