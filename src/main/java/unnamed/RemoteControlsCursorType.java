/*
 * Singleton type for RemoteControlsCursor. It inherits the CursorWidgetType properties, adds none,
 * and returns a new cursor from both createItem and createModel. Its cursor parameter is a
 * resource parameter built on first request, cached in a static field and flagged with the
 * not_engine property.
 */
package unnamed;

import java.util.List;

public class RemoteControlsCursorType
  extends CursorWidgetType
{
  public static final RemoteControlsCursorType INSTANCE;
  private static ObjectParameter cursorDescriptor;
  static final boolean assertionsDisabled = !RemoteControlsCursorType.class.desiredAssertionStatus();

  static {
    INSTANCE = new RemoteControlsCursorType();
    cursorDescriptor = null;
  }

  private RemoteControlsCursorType() {
    super("control_surface_remote_controls_cursor_widget", 5000);
  }

  @Override
  public void initProperties() {
    inheritProperties(CursorWidgetType.INSTANCE);
  }

  @Override
  protected void addProperties(List ownProperties) {
    super.addProperties(ownProperties);
  }

  @Override
  public void reset() {
    super.reset();
  }

  @Override
  public Class getInstanceClass() {
    return RemoteControlsCursor.class;
  }

  protected RemoteControlsCursor createInstance() {
    return new RemoteControlsCursor();
  }

  @Override
  public boolean isOptional() {
    return false;
  }

  @Override
  public String getCategory() {
    return "song";
  }

  @Override
  public ObjectParameter getParameter() {
    if (cursorDescriptor == null) {
      // This parameter shares the name "cursor" and id 8939 with the track cursor type's
      // parameter; only the resource path differs.
      cursorDescriptor = new ResourceParameter("cursor", 8939, INSTANCE, "float_core.control_surface_remote_controls_cursor", "cursor", false, 264);
      cursorDescriptor.setProperty("not_engine", Boolean.TRUE);
    }
    if (!assertionsDisabled && !Assertions.isTrue((cursorDescriptor != null))) throw new AssertionError();
    return cursorDescriptor;
  }

  @Override
  protected BaseItem createItem() {
    // Both factory methods create a new instance on each call.
    return createInstance();
  }

  @Override
  protected com.drarovan.ramona.core.ModelObject createModel() {
    return createInstance();
  }
}
