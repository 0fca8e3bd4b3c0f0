package unnamed;

/**
 * Switches a timeline widget between its full and minimized layout when its editor state changes.
 */
public class TimelineStateListener implements EditorStateListener {
   private final TimelineWidgetBase widget;

   public TimelineStateListener(final TimelineWidgetBase widget) {
      this.widget = widget;
   }

   @Override
   public void onEditorStateChanged(final EditorState state) {
      this.widget.updateFollowMode();
   }
}
