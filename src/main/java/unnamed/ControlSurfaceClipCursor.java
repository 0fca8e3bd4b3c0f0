package unnamed;

/**
 * The kind of a control surface's clip cursors: the items of a track cursor's "clip_cursors" list,
 * beside its device cursors. The sources give no name or id; "control_surface_clip_cursor" and 2005
 * follow its siblings (the track cursor 2004, the device cursor 2006), and no other class uses them.
 */
public class ControlSurfaceClipCursor extends ControlSurfaceBase {

   public static final ControlSurfaceClipCursor INSTANCE = new ControlSurfaceClipCursor();

   private ControlSurfaceClipCursor() {
      super("control_surface_clip_cursor", 2005);
   }

   /** Like the other cursors of a control surface, clip cursors live on the application side only. */
   @Override
   public boolean isEngineEnabled() {
      return false;
   }
}
