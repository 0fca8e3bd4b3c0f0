package unnamed;

/**
 * The kind of a device's {@link RemoteControlsEditorSelection}, the type of its display settings' member.
 */
public class RemoteControlsEditorSelectionType extends ItemDescriptor {
  public static final RemoteControlsEditorSelectionType INSTANCE = new RemoteControlsEditorSelectionType("remote_controls_editor_selection", 10990);

  protected RemoteControlsEditorSelectionType(final String name, final int id) {
    super(name, id);
  }

  @Override
  public Class getObjectClass() {
    return RemoteControlsEditorSelection.class;
  }
}
