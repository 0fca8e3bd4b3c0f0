/*
 * Concrete remote-controls cursor: CursorWidgetBase supplies its accessors, and
 * RemoteControlsCursorType creates its instances.
 */
package unnamed;

public class RemoteControlsCursor
  extends CursorWidgetBase
  implements RemoteControlsCursorMarker
{
  static final boolean assertionsDisabled;

  static {
    assertionsDisabled = !RemoteControlsCursor.class.desiredAssertionStatus();
  }

  protected RemoteControlsCursor() {}
}
