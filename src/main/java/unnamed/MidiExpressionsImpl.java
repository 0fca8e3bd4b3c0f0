package unnamed;

import com.drarovan.extension.controller.api.MidiExpressions;

/**
 * Validates MIDI ranges before building match expressions: channels 0 to 15, controller numbers,
 * notes and values 0 to 127.
 */
class MidiExpressionsImpl extends MidiExpressionBase implements MidiExpressions {
   @Override
   public String createIsCCExpression(int controllerNumber) {
      // Only the channel-less form requires API version 11; the check runs before the range check.
      requireApiVersion(11);
      checkRange(controllerNumber, 0, 127, "controlNumber");
      return MidiExpressionStrings.ccExpression(controllerNumber);
   }

   @Override
   public String createIsCCExpression(int channel, int controllerNumber) {
      checkRange(channel, 0, 15, "channel");
      checkRange(controllerNumber, 0, 127, "controlNumber");
      return MidiExpressionStrings.ccExpression(channel, controllerNumber);
   }

   @Override
   public String createIsCCValueExpression(int channel, int controllerNumber, int value) {
      checkRange(channel, 0, 15, "channel");
      checkRange(controllerNumber, 0, 127, "controlNumber");
      checkRange(value, 0, 127, "value");
      return MidiExpressionStrings.ccValueExpression(channel, controllerNumber, value);
   }

   @Override
   public String createIsNoteOnExpression(int channel, int pitch) {
      checkRange(channel, 0, 15, "channel");
      checkRange(pitch, 0, 127, "note");
      return MidiExpressionStrings.noteOnExpression(channel, pitch);
   }

   @Override
   public String createIsNoteOffExpression(int channel, int pitch) {
      checkRange(channel, 0, 15, "channel");
      checkRange(pitch, 0, 127, "note");
      return MidiExpressionStrings.noteOffExpression(channel, pitch);
   }

   @Override
   public String createIsPitchBendExpression(int channel) {
      checkRange(channel, 0, 15, "channel");
      return MidiExpressionStrings.pitchBendExpression(channel);
   }

   @Override
   public String createIsPolyAftertouch(int channel, int pitch) {
      checkRange(channel, 0, 15, "channel");
      checkRange(pitch, 0, 127, "note");
      return MidiExpressionStrings.polyAftertouchExpression(channel, pitch);
   }
}
