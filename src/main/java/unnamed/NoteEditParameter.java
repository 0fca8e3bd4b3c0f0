/*
 * Singleton setting whose parameters are the NoteEditValue constants; applying a binding hands it
 * to the NoteEditValue it holds, which must be of that type or the cast fails.
 */
package unnamed;

import com.drarovan.ramona.core.NamedBinding;

public class NoteEditParameter extends BaseSetting {

   public static final NoteEditParameter INSTANCE = new NoteEditParameter();

   private NoteEditParameter() {
      super("note_edit_parameter", 4132);
   }

   public NoteEditValue[] getValues() {
      return NoteEditValue.values();
   }

   @Override
   protected void apply(ActionBinding item) {
      ((NoteEditValue) item.getValue()).apply(item);
   }

   @Override
   public NamedBinding[] getParameters() {
      return this.getValues();
   }
}
