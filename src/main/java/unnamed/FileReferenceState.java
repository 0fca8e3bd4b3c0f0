/*
 * Lists four file-reference states and exposes each through NamedBinding. getLength returns the
 * constant's numeric id and getName returns its label. Every constant reports the same order and
 * label key. Each constant holds an owner binding that stays null until setOwner sets it.
 */
package unnamed;

import com.drarovan.ramona.core.NamedBinding;

public enum FileReferenceState
    implements NamedBinding
{
  MISSING(0, "missing"),
  RECORDING(1, "recording"),
  FOUND(2, "found"),
  UNKNOWN(3, "unknown");
  
  private final int id;
  private final String label;
  
  private ActionBinding owner;
  
  private FileReferenceState(int id, String valueName) {
    assert (valueName != null);
    assert (!valueName.isEmpty());
    this.id = id;
    label = valueName;
  }
  
  @Override
  public int getLength() {
    return id;
  }
  
  @Override
  public String getName() {
    return label;
  }
  
  @Override
  public int getOrder() {
    return 945;
  }
  
  @Override
  public String getLabel() {
    return "float_core.file_reference_state";
  }
  
  @Override
  public ActionBinding getDefinition() {
    return owner;
  }
  
  /**
   * Both asserts run only when assertions are enabled. With them on, a null owner or a second call
   * fails.
   */
  public void setOwner(ActionBinding owner) {
    assert (owner != null);
    assert (this.owner == null);
    this.owner = owner;
  }
}
