/*
 * Singleton setting whose options are the AudioNoteExpression constants. Applying it lets the
 * constant held by the binding apply itself.
 */
package unnamed;

import com.drarovan.ramona.core.NamedBinding;

public class AudioNoteExpressionType extends BaseSetting {

   public AudioNoteExpression[] getValues() {
      return AudioNoteExpression.values();
   }

   /**
    * The cast is unchecked, so a binding that holds any other kind of constant throws
    * ClassCastException.
    */
   @Override
   protected void applyTo(final ActionBinding actionBinding) {
      ((AudioNoteExpression)actionBinding.getConstant()).applyTo(actionBinding);
   }

   @Override
   public NamedBinding[] getOptions() {
      return this.getValues();
   }

   private AudioNoteExpressionType() {
      super("audio_note_expression", 931);
   }

   public static final AudioNoteExpressionType INSTANCE = new AudioNoteExpressionType();
}
