package unnamed;

/**
 * The kind of a device's {@link MainRemoteControlsPageSelector}, the type of its display settings' member.
 */
public class MainRemoteControlsPageSelectorType extends ItemDescriptor {
  public static final MainRemoteControlsPageSelectorType INSTANCE = new MainRemoteControlsPageSelectorType("main_remote_controls_page_selector", 10991);

  protected MainRemoteControlsPageSelectorType(final String name, final int id) {
    super(name, id);
  }

  @Override
  public Class getObjectClass() {
    return MainRemoteControlsPageSelector.class;
  }
}
