/*
 * Runnable that switches the stored detail editor to arranger-clips mode; the CLIP toggle in
 * TimelineWidgetBase uses it as its action.
 */
package unnamed;

class ShowArrangerClipsAction implements Runnable {

   final TimelineWidgetBase owner;
   final DetailEditor clipContext;

   ShowArrangerClipsAction(TimelineWidgetBase widget, DetailEditor editor) {
      this.owner = widget;
      this.clipContext = editor;
   }

   @Override
   public void run() {
      this.clipContext.setMode(DetailEditorMode.ARRANGER_CLIPS);
   }
}
