package unnamed;

import com.drarovan.ramona.core.NamedBinding;

/**
 * Singleton setting whose options are the note fold modes (NoteFoldMode): which note pitches a
 * track's note editor shows. Name "note_pitch_filter" and id 30000 are its own.
 */
public class NotePitchFilterType extends BaseSetting {

   public NoteFoldMode[] getValues() {
      return NoteFoldMode.values();
   }

   @Override
   protected void applyTo(final ActionBinding actionBinding) {
      ((NoteFoldMode)actionBinding.getConstant()).applyTo(actionBinding);
   }

   @Override
   public NamedBinding[] getOptions() {
      return this.getValues();
   }

   private NotePitchFilterType() {
      super("note_pitch_filter", 30000);
   }

   public static final NotePitchFilterType INSTANCE = new NotePitchFilterType();
}
