package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A kind of hardware element as the controller mappings know it: its name, the class of the
 * objects it matches input to, and the matcher templates that build those objects, in the order
 * they were added.
 */
public abstract class AbstractHardwareType {
  private final String name;
  private final Class matcherClass;
  private final List<ActionMatcherTemplate> matchers = new ArrayList<>();

  protected AbstractHardwareType(final String name, final Class matcherClass) {
    this.name = name;
    this.matcherClass = matcherClass;
  }

  protected void addMatcher(final ActionMatcherTemplate matcher) {
    matchers.add(matcher);
  }
}
