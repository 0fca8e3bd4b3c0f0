/*
 * Exposes a shared instance through instance(), names its type
 * "arranger_instrument_note_expression", and supplies ClipEventActions.instance() as its note
 * source.
 */
package unnamed;

public class NoteExpressionWidget extends NoteExpressionBase {
   private static final NoteExpressionWidget INSTANCE = new NoteExpressionWidget();

   public static NoteExpressionWidget instance() {
      return INSTANCE;
   }

   @Override
   public String getTypeName() {
      return "arranger_instrument_note_expression";
   }

   @Override
   protected ClipEventAction createNoteSource() {
      return ClipEventActions.instance();
   }
}
