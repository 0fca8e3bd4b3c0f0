package com.drarovan.extension.controller.api;

/**
 * Builds the condition expressions that hardware matchers use to recognise MIDI messages; each
 * returns the expression text.
 */
public interface MidiExpressions {
   String createIsCCExpression(int controllerNumber);

   String createIsCCExpression(int channel, int controllerNumber);

   String createIsCCValueExpression(int channel, int controllerNumber, int value);

   String createIsNoteOnExpression(int channel, int pitch);

   String createIsNoteOffExpression(int channel, int pitch);

   String createIsPitchBendExpression(int channel);

   String createIsPolyAftertouch(int channel, int pitch);
}
