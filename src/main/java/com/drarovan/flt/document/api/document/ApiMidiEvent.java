/*
 * Holds one raw MIDI 1 message with a settable time and decodes it for clip automation: the status
 * byte's high nibble selects the message kind and the low nibble the channel.
 */
package com.drarovan.flt.document.api.document;

import com.drarovan.extension.api.project.timeline.MidiEvent;

import unnamed.AutomatedClip;
import unnamed.ChannelTrack;
import unnamed.MidiMessages;
import unnamed.MidiMessageType;
import unnamed.MidiParameter;

public class ApiMidiEvent implements MidiEvent {
   private double mTime;
   private final int mStatus;
   private final int mData1;
   private final int mData2;

   public ApiMidiEvent(final double time, final int statusByte, final int data1, final int data2) {
      mTime = time;
      mStatus = statusByte;
      mData1 = data1;
      mData2 = data2;
   }

   @Override
   public void setTime(final double time) {
      mTime = time;
   }

   @Override
   public double getTime() {
      return mTime;
   }

   public int getStatus() {
      return mStatus;
   }

   public int getData1() {
      return mData1;
   }

   public int getData2() {
      return mData2;
   }

   public MidiParameter getMidiParameterAtom(final ChannelTrack track, //
                                             final AutomatedClip clip) {
      // For status 0xB3, the channel is 3 and the command 0xB0, a controller change whose number
      // is data1.
      final int channel = mStatus & 0x0f;
      final int command = mStatus & 0xf0;
      final MidiMessages parameterContainer = track.getMidiMessages();
      if (command == 0xb0) {
         return parameterContainer.getOrCreateMessage(channel, MidiMessageType.CHANNEL_CONTROLLER, mData1);
      } else if (command == 0xe0) {
         return parameterContainer.getOrCreateMessage(channel, MidiMessageType.PITCH_BEND, 0);
      } else if (command == 0xd0) {
         return parameterContainer.getOrCreateMessage(channel, MidiMessageType.CHANNEL_PRESSURE, 0);
      }
      // Note messages and every other kind return null, which setMidiEvents skips.
      return null;
   }

   public double getControlValue() {
      final int command = mStatus & 0xf0;
      if (command == 0xd0) {
         // Channel pressure carries its value in data1, while controllers carry theirs in data2.
         return mData1 / 127.0;
      } else if (command == 0xe0) {
         // Pitch bend joins data2 as the high 7 bits and data1 as the low 7 bits, so data2 64 with
         // data1 0 gives 8192, about 0.5.
         final int word = (mData2 << 7) | mData1;
         return word / (double) 0x3fff;
      } else {
         // Every other command uses data2 / 127, so a controller value of 127 gives 1.0.
         return mData2 / 127.0;
      }
   }
}
