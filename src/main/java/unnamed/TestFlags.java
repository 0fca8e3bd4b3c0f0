package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The named flags of a test run that the runner sends to its clients (sendStringFlag): each is on
 * or off, and off until set.
 */
public class TestFlags {
  private final Map<String, Boolean> flags = new HashMap<>();

  public boolean isSet(String name) {
    return flags.getOrDefault(name, Boolean.FALSE);
  }

  public void set(String name, boolean value) {
    flags.put(name, value);
  }
}
