/*
 * Runnable that switches the stored detail editor to tracks mode, used as the TRACK toggle's
 * action.
 */
package unnamed;

class ShowTracksAction implements Runnable {

   final TimelineWidgetBase owner;
   final DetailEditor clipContext;

   ShowTracksAction(TimelineWidgetBase widget, DetailEditor editor) {
      this.owner = widget;
      this.clipContext = editor;
   }

   @Override
   public void run() {
      this.clipContext.setMode(DetailEditorMode.TRACKS);
   }
}
