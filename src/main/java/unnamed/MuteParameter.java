/*
 * Boolean mute parameter, false at first, that mirrors each state change to a TargetNode parent,
 * notifies with MUTE_KEY, and commits the nearest TargetNode on each toggle.
 */
package unnamed;

public class MuteParameter extends AbstractToggleNode
  implements Toggleable, ToggleNode, SwitchNode, BooleanNode {
  /**
   * A plain Object, so observers can match it only by identity.
   */
  public static final Object MUTE_KEY = new Object();

  public static MuteParameter create() {
    MuteParameter parameter = new MuteParameter();
    parameter.init();
    parameter.complete();
    assert AssertUtil.isTrue(parameter.isInitialized());
    return parameter;
  }

  protected MuteParameter() {
  }

  protected final void init() {
    super.setInitialValue(false);
    initialize();
  }

  @Override
  protected void setState(boolean state) {
    super.setState(state);
    com.drarovan.ramona.core.DocumentElement parent = getParentElement();
    // Only a direct parent that is a TargetNode gets its flag set; other parents are left alone.
    if (parent instanceof TargetNode) {
      ((TargetNode) parent).setFlag(state);
    }
    notifyChange(MUTE_KEY);
  }

  @Override
  protected void onToggle(boolean state) {
    super.onToggle(state);
    TargetNode target = this.findNode(TargetNode.class);
    // With no TargetNode found, a toggle commits nothing.
    if (target != null) {
      target.commit();
    }
  }

  @Override
  protected String getLabel() {
    return "Mute";
  }

  @Override
  protected DisplayInfo createDescriptor() {
    return super.getPortRange(false);
  }
}
