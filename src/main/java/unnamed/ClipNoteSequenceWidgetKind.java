/*
 * Defines a single shared note sequence widget kind with a fixed id and version, which populates
 * from the widget kinds' default children list and reports NoteSequenceWidget as its widget class
 * under a fixed path.
 */
package unnamed;

import java.util.List;

public class ClipNoteSequenceWidgetKind extends NoteSequenceWidget {

   /**
    * The list the clip-content kinds gather their properties into: the widget kinds' shared list.
    */
   public static final List CLIP_PROPERTIES = WidgetKind.DEFAULT_CHILDREN;

   public static final ClipNoteSequenceWidgetKind INSTANCE = new ClipNoteSequenceWidgetKind();

   private ClipNoteSequenceWidgetKind() {
      super("top_level_clip_content_note_sequence_widget", 3192);
   }

   /**
    * Lets a subclass give its own id and version while keeping the same population and reset
    * behavior.
    */
   protected ClipNoteSequenceWidgetKind(String id, int version) {
      super(id, version);
   }

   @Override
   public void onInit() {
      this.onPopulate(WidgetKind.DEFAULT_CHILDREN);
   }

   @Override
   protected void onPopulate(List children) {
      super.onPopulate(children);
   }

   @Override
   public void onReset() {
      super.onReset();
   }

   @Override
   public Class getWidgetClass() {
      return NoteSequenceWidget.class;
   }

   @Override
   public String getPath() {
      return "core/detail_editor";
   }
}
