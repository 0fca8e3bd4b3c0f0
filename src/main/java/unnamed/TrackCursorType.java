/*
 * Singleton type for TrackCursor. It inherits the CursorWidgetType properties, adds none, and
 * returns a new cursor from both createItem and createModel. Its cursor parameter is a resource
 * parameter built on first request, cached in a static field and flagged with the not_engine
 * property.
 */
package unnamed;

import java.util.List;

public class TrackCursorType
  extends CursorWidgetType
{
  public static final TrackCursorType INSTANCE;
  private static ObjectParameter cursorDescriptor;
  static final boolean assertionsDisabled = !TrackCursorType.class.desiredAssertionStatus();

  static {
    INSTANCE = new TrackCursorType();
    cursorDescriptor = null;
  }

  private TrackCursorType() {
    super("control_surface_track_cursor_widget", 2681);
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
    return TrackCursor.class;
  }

  protected TrackCursor createInstance() {
    return new TrackCursor();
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
      // This parameter shares the name "cursor" and id 8939 with the remote-controls cursor type's
      // parameter; only the resource path differs.
      cursorDescriptor = new ResourceParameter("cursor", 8939, INSTANCE, "float_core.control_surface_track_cursor", "cursor", false, 264);
      cursorDescriptor.setProperty("not_engine", Boolean.TRUE);
    }
    if (!assertionsDisabled && !Assertions.isTrue((cursorDescriptor != null))) throw new AssertionError();
    return cursorDescriptor;
  }

  @Override
  protected BaseItem createItem() {
    return createInstance();
  }

  @Override
  protected com.drarovan.ramona.core.ModelObject createModel() {
    return createInstance();
  }
}
