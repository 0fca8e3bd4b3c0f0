package unnamed;

import com.drarovan.ramona.core.NamedBinding;

/**
 * The mode of a send, in the order of the controller API's send modes (ApiSendModule converts
 * between the two by number): AUTO follows the target track's pre-fader setting, PRE and POST tap
 * the signal before or after the fader.
 */
public enum SendModeType implements NamedBinding {
  AUTO("auto"),
  PRE("pre"),
  POST("post");

  SendModeType(final String name) {
    this.name = name;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public int getLength() {
    return ordinal();
  }

  @Override
  public int getOrder() {
    return ordinal();
  }

  @Override
  public String getLabel() {
    return "send_mode." + name;
  }

  @Override
  public ActionBinding getDefinition() {
    return binding;
  }

  /**
   * Records the binding through which this mode was chosen; its formatter shows the mode.
   */
  public void setBinding(final ActionBinding binding) {
    this.binding = binding;
  }

  private final String name;
  private ActionBinding binding;
}
