package unnamed;

import com.drarovan.ramona.core.NamedBinding;

/**
 * Singleton setting whose options are the channel filter modes (ChannelFilterMode): how the note
 * editor of a track shows and edits MIDI channels. Name "note_channel_edit_mode" and id 30001 are
 * its own.
 */
public class NoteChannelEditModeType extends BaseSetting {

   public ChannelFilterMode[] getValues() {
      return ChannelFilterMode.values();
   }

   @Override
   protected void applyTo(final ActionBinding actionBinding) {
      ((ChannelFilterMode)actionBinding.getConstant()).applyTo(actionBinding);
   }

   @Override
   public NamedBinding[] getOptions() {
      return this.getValues();
   }

   private NoteChannelEditModeType() {
      super("note_channel_edit_mode", 30001);
   }

   public static final NoteChannelEditModeType INSTANCE = new NoteChannelEditModeType();
}
