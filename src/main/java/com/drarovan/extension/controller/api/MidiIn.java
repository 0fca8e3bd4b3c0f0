/*
 * Input reaches a script in two ways: raw short and sysex messages go to the single callbacks set
 * here, and note messages go through a NoteInput that Track.addNoteSource can attach to a track.
 * The create*Matcher factories turn messages into matchers that hardware controls take, as
 * RelativeHardwareControl.setAdjustValueMatcher does. An action matcher fires on a message, an
 * absolute matcher reads a value, and a relative matcher reads a change. The string-based
 * factories take condition expressions such as those MidiExpressions builds.
 */
package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.ShortMidiDataReceivedCallback;
import com.drarovan.extension.callback.SysexMidiDataReceivedCallback;

/**
 * A MIDI input port of a controller: callbacks for what arrives, note inputs, and the matchers
 * that bind its messages to hardware controls.
 */
public interface MidiIn {
   void setMidiCallback(ShortMidiDataReceivedCallback callback);

   void setSysexCallback(SysexMidiDataReceivedCallback callback);

   NoteInput createNoteInput(String name, String... filters);

   AbsoluteHardwareValueMatcher createAbsolutePitchBendValueMatcher(int channel);

   /**
    * Combines two absolute matchers into one; allowMultipleMatchings is passed through as given.
    */
   AbsoluteHardwareValueMatcher createSequencedValueMatcher(AbsoluteHardwareValueMatcher firstValueMatcher, AbsoluteHardwareValueMatcher secondValueMatcher, boolean allowMultipleMatchings);

   /**
    * Each relative encoding comes in two overloads: one built from two expression strings and an
    * input range minInput to maxInput, and one wrapping an absolute matcher whose value is read as
    * a numBits-wide number.
    */
   RelativeHardwareValueMatcher createRelativeSignedBitValueMatcher(String expr1, String expr2, int minInput, int maxInput);

   RelativeHardwareValueMatcher createRelativeSignedBitValueMatcher(AbsoluteHardwareValueMatcher valueMatcher, int numBits);

   RelativeHardwareValueMatcher createRelativeSignedBit2ValueMatcher(String expr1, String expr2, int minInput, int maxInput);

   RelativeHardwareValueMatcher createRelativeSignedBit2ValueMatcher(AbsoluteHardwareValueMatcher valueMatcher, int numBits);

   RelativeHardwareValueMatcher createRelativeBinOffsetValueMatcher(String expr1, String expr2, int minInput, int maxInput);

   /**
    * In binary offset, the midpoint means no change: with 7 bits, 64 is zero, 65 is one step up
    * and 63 is one step down.
    */
   RelativeHardwareValueMatcher createRelativeBinOffsetValueMatcher(AbsoluteHardwareValueMatcher valueMatcher, int numBits);

   /**
    * In two's complement with 7 bits, 1 is one step up and 127 is one step down.
    */
   RelativeHardwareValueMatcher createRelative2sComplementValueMatcher(String expr1, String expr2, int minInput, int maxInput);

   RelativeHardwareValueMatcher createRelative2sComplementValueMatcher(AbsoluteHardwareValueMatcher valueMatcher, int numBits);

   HardwareActionMatcher createCCActionMatcher(int channel, int cc, int data1);

   HardwareActionMatcher createCCActionMatcher(int channel, int cc);

   HardwareActionMatcher createNoteOnActionMatcher(int channel, int note);

   AbsoluteHardwareValueMatcher createNoteOnVelocityValueMatcher(int channel, int note);

   AbsoluteHardwareValueMatcher createNoteOffVelocityValueMatcher(int channel, int note);

   HardwareActionMatcher createNoteOffActionMatcher(int channel, int note);

   AbsoluteHardwareValueMatcher createAbsoluteCCValueMatcher(int channel, int cc);

   /**
    * Like createIsCCExpression(int), this overload takes no channel.
    */
   AbsoluteHardwareValueMatcher createAbsoluteCCValueMatcher(int cc);

   AbsoluteHardwareValueMatcher createPolyAftertouchValueMatcher(int channel, int note);

   /**
    * The CC forms of the four relative encodings fix the channel and controller and take only the
    * bit width.
    */
   RelativeHardwareValueMatcher createRelativeSignedBitCCValueMatcher(int channel, int cc, int numBits);

   RelativeHardwareValueMatcher createRelativeSignedBit2CCValueMatcher(int channel, int cc, int numBits);

   RelativeHardwareValueMatcher createRelativeBinOffsetCCValueMatcher(int channel, int cc, int numBits);

   RelativeHardwareValueMatcher createRelative2sComplementCCValueMatcher(int channel, int cc, int numBits);

   /**
    * conditionExpr decides whether a message matches, and valueExpr reads a number bitWidth bits
    * wide from it.
    */
   AbsoluteHardwareValueMatcher createAbsoluteValueMatcher(String conditionExpr, String valueExpr, int bitWidth);

   /**
    * A single expression, with sensitivity as a factor on each change read.
    */
   RelativeHardwareValueMatcher createRelativeValueMatcher(String expression, double sensitivity);

   HardwareActionMatcher createActionMatcher(String expression);
}
