/*
 * Concrete track cursor: TrackCursorBase supplies its accessors, and TrackCursorType creates its
 * instances.
 */
package unnamed;

public class TrackCursor
  extends TrackCursorBase
  implements TrackCursorMarker
{
  static final boolean assertionsDisabled;

  static {
    assertionsDisabled = !TrackCursor.class.desiredAssertionStatus();
  }

  protected TrackCursor() {}
}
