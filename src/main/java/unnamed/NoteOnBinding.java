/*
 * Describes a matcher template named note_on with two parameters, note number then velocity, added
 * in that order. createActionMatcher reads both values from the args array and asks the MIDI input
 * for a matching note-on matcher.
 */
package unnamed;

import com.drarovan.extension.controller.api.HardwareActionMatcher;
import com.drarovan.extension.controller.api.MidiIn;

public class NoteOnBinding extends ActionMatcherTemplate {
   NoteOnBinding() {
      super("note_on");
      this.addParameter(this.noteNumber = new CcNumberParameter());
      this.addParameter(this.velocity = new VelocityParameter());
   }

   public CcNumberParameter getNoteNumber() {
      return this.noteNumber;
   }

   public VelocityParameter getVelocity() {
      return this.velocity;
   }

   @Override
   protected HardwareActionMatcher createActionMatcher(final MidiIn in, final Object[] args) {
      return in.createNoteOnActionMatcher((Integer)this.noteNumber.getValue(args), (Integer)this.velocity.getValue(args));
   }

   private final CcNumberParameter noteNumber;
   private final VelocityParameter velocity;
}
