/*
 * Single shared hardware type registered as "action" for HardwareActionMatcher, holding three
 * matchers that it registers on itself and exposes through getters.
 */
package unnamed;

import com.drarovan.extension.controller.api.HardwareActionMatcher;

public class HardwareActionType extends AbstractHardwareType {
  private static final HardwareActionType INSTANCE = new HardwareActionType();

  public static HardwareActionType getInstance() {
    return INSTANCE;
  }

  private HardwareActionType() {
    super("action", HardwareActionMatcher.class);
    // The matcher fields are declared below, but field initializers run before this constructor
    // body, so all three exist here. They are added in primary, secondary, tertiary order.
    addMatcher(primaryMatcher);
    addMatcher(secondaryMatcher);
    addMatcher(tertiaryMatcher);
  }

  public PrimaryMatcher getPrimaryMatcher() {
    return primaryMatcher;
  }

  public NoteOnBinding getSecondaryMatcher() {
    return secondaryMatcher;
  }

  public TertiaryMatcher getTertiaryMatcher() {
    return tertiaryMatcher;
  }

  private final PrimaryMatcher primaryMatcher = new PrimaryMatcher();
  private final NoteOnBinding secondaryMatcher = new NoteOnBinding();
  private final TertiaryMatcher tertiaryMatcher = new TertiaryMatcher();
}
