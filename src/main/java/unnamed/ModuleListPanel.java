/*
 * Builds a device chain panel through create, which runs init and then postInit and asserts a host
 * before returning it. The panel reports one fixed module slot. That slot array is static, so
 * every panel returns the same array from both getModules and getModuleSlots.
 */
package unnamed;

public class ModuleListPanel extends AbstractDeviceChain
    implements TimelineHandle
{


  private static final ModuleSlot[] moduleSlots;

  static final boolean assertionsDisabled = !ModuleListPanel.class.desiredAssertionStatus();

  static
  {
    moduleSlots = (new ModuleSlot[] {
        ModuleFactory.defaultModule()
    });
  }

  public static ModuleListPanel create() {

    ModuleListPanel panel = new ModuleListPanel();
    panel.init();
    panel.postInit();
    if(!assertionsDisabled && !AssertUtil.check(panel.getHost())) {
      throw new AssertionError();
    } else {
      return panel;
    }
  }

  protected ModuleListPanel() {

  }

  protected final void init() {

    // Chain setup runs before createSlots, so the slots are created on an initialized chain.
    super.initChain();
    createSlots();
  }


  @Override
  public ModuleSlot[] getModules() {
    return moduleSlots;
  }

  @Override
  public AbstractSelectionBehavior[] getModuleSlots() {
    return getModules();
  }

}
