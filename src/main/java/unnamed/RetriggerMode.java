package unnamed;

import com.drarovan.ramona.core.NamedBinding;

/**
 * When a voice restarts its envelopes on a new note; an option of the voice retrigger mode setting.
 */
public enum RetriggerMode implements NamedBinding {
  NEVER("never");

  RetriggerMode(final String name) {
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
    return "voice_retrigger_mode." + name;
  }

  @Override
  public ActionBinding getDefinition() {
    return binding;
  }

  /**
   * Records the binding through which this mode was chosen; its formatter shows the mode.
   */
  public void writeTo(final ActionBinding binding) {
    this.binding = binding;
  }

  private final String name;
  private ActionBinding binding;
}
