/*
 * Checks the ranges of MIDI arguments, then returns expression strings built by MidiExpression for
 * matching control change, note on and off, pitch bend and polyphonic aftertouch. Channels must
 * lie in 0 to 15, and controller numbers, notes and values in 0 to 127. inRange checks each
 * argument in turn before the builder runs.
 */
package unnamed;

import com.drarovan.extension.controller.api.MidiExpressions;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

class MidiExpressionsImpl extends ControlSurfaceObject implements MidiExpressions {
   MidiExpressionsImpl(ControlSurfaceObject parent) {
      super(parent);
   }

   @Override
   public String createIsCCExpression(int controllerNumber) {
      // Only this one-argument form calls newSince(11), and it does so before its range check; the
      // channel variants do not call it.
      newSince(11);
      inRange(controllerNumber, 0, 127, "controlNumber");
      return MidiExpression.ccExpression(controllerNumber);
   }

   @Override
   public String createIsCCExpression(int channel, int controllerNumber) {
      // A channel of 16 or a controller of 128 reaches these checks before any expression is
      // built.
      inRange(channel, 0, 15, "channel");
      inRange(controllerNumber, 0, 127, "controlNumber");
      return MidiExpression.ccExpression(channel, controllerNumber);
   }

   @Override
   public String createIsCCValueExpression(int channel, int controllerNumber, int value) {
      inRange(channel, 0, 15, "channel");
      inRange(controllerNumber, 0, 127, "controlNumber");
      inRange(value, 0, 127, "value");
      return MidiExpression.ccValueExpression(channel, controllerNumber, value);
   }

   @Override
   public String createIsNoteOnExpression(int channel, int pitch) {
      inRange(channel, 0, 15, "channel");
      inRange(pitch, 0, 127, "note");
      return MidiExpression.noteOnExpression(channel, pitch);
   }

   @Override
   public String createIsNoteOffExpression(int channel, int pitch) {
      inRange(channel, 0, 15, "channel");
      inRange(pitch, 0, 127, "note");
      return MidiExpression.noteOffExpression(channel, pitch);
   }

   @Override
   public String createIsPitchBendExpression(int channel) {
      inRange(channel, 0, 15, "channel");
      return MidiExpression.pitchBendExpression(channel);
   }

   @Override
   public String createIsPolyAftertouch(int channel, int pitch) {
      inRange(channel, 0, 15, "channel");
      inRange(pitch, 0, 127, "note");
      return MidiExpression.polyAftertouchExpression(channel, pitch);
   }
}
