/*
 * A setting whose options are the MultisampleMapMode values; applying a binding lets the mode held
 * in it apply itself.
 */
package unnamed;

public class MultisampleMapEditorMode extends BaseSetting {
  /**
   * Single shared setting; its bindings are all MultisampleMapMode values.
   */
  public static final MultisampleMapEditorMode INSTANCE = new MultisampleMapEditorMode();

  private MultisampleMapEditorMode() {
    super("multisample_map_editor_mode", 2021);
  }

  public MultisampleMapMode[] getModes() {
    return MultisampleMapMode.values();
  }

  @Override
  protected void apply(ActionBinding binding) {
    ((MultisampleMapMode) binding.getValue()).apply(binding);
  }


  @Override
  public com.drarovan.ramona.core.NamedBinding[] getOptions() {
    return getModes();
  }
}
