/*
 * Writes MIDI controller, pitch bend and channel pressure data into a note clip's content as
 * automation on the owning track. Every write runs inside modify and first finds the track through
 * the clip's automated clip, so the clip must already sit in a track or InvalidAPIUsageException
 * is thrown. setMidiEvents groups raw MIDI events per parameter and turns each group into stepped
 * points, while the add methods scale a curve to 0..1 and normalize it to the parameter's range.
 * Both paths shift times by the clip offset outside a device slot and use the curved clip setter
 * inside one.
 */
package com.drarovan.flt.document.api.document;

import com.drarovan.extension.api.project.parameter.AutomationEvents;
import com.drarovan.extension.api.project.timeline.InstrumentNoteTimeline;
import com.drarovan.extension.api.project.timeline.MidiEvent;
import com.drarovan.extension.api.project.timeline.MidiEvents;
import com.drarovan.extension.api.project.timeline.NoteClipContent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.DoubleUnaryOperator;

import unnamed.AutomatedClip;
import unnamed.AutomationTypeRef;
import unnamed.ChannelTrack;
import unnamed.ClipContent;
import unnamed.ClipSlot2;
import unnamed.MathUtil;
import unnamed.MidiMessages;
import unnamed.MidiMessageType;
import unnamed.MidiParameter;

public class ApiInstrumentNoteClipContentTimeline extends ApiNoteClipContentTimeline implements NoteClipContent {

   public ApiInstrumentNoteClipContentTimeline(final ClipContent target) {
      super(target);
   }

   @Override
   public InstrumentNoteTimeline getNoteTimeline() {
      return wrap(((ClipContent) getTarget()).getNoteTimeline(), ApiPolyphonicInstrumentNoteTimeline.class);
   }

   @Override
   public void setMidiEvents(final MidiEvents midiEventsObj) {
      modify(() -> {
         // Only ApiMidiEvents, such as those from the factory, are accepted; other implementations
         // fail the cast.
         final ApiMidiEvents midiEvents = (ApiMidiEvents) midiEventsObj;
         final ChannelTrack track = getTrack();
         if (track == null) {
            throw new InvalidAPIUsageException("Clip must be inside a project when calling setMidiEvents");
         }
         final AutomatedClip automatedClip = ((ClipContent) getTarget()).getAutomatedClip();
         // Events are grouped per MIDI parameter. With a HashMap the groups are written in no
         // fixed order, but each group keeps the order of its source events.
         final Map<MidiParameter, List<ApiMidiEvent>> parameterToEvents = new HashMap<>();
         for (final MidiEvent eventObj : midiEvents.getEvents()) {
            final ApiMidiEvent event = (ApiMidiEvent) eventObj;
            final MidiParameter parameter = event.getMidiParameterAtom(track, automatedClip);
            // Status bytes other than controller, pitch bend and channel pressure map to null, and
            // those events are dropped.
            if (parameter != null) {
               if (!parameterToEvents.containsKey(parameter)) {
                  parameterToEvents.put(parameter, new ArrayList<>());
               }
               final List<ApiMidiEvent> list = parameterToEvents.get(parameter);
               list.add(event);
            }
         }

         for (final Map.Entry<MidiParameter, List<ApiMidiEvent>> entry : parameterToEvents.entrySet()) {
            final ClipSlot2 clipSlot = ClipSlot2.forParameter(entry.getKey());

            final List<ApiMidiEvent> events = entry.getValue();
            // Each event after the first adds one extra point, hence 2n-1; a group always holds at
            // least one event, so the size is never below 1.
            final int numPoints = events.size() * 2 - 1;
            final double[] times = new double[numPoints];
            final double[] values = new double[numPoints];
            // Clips outside a device slot shift event times by the clip's offset, while clips in a
            // device slot keep their own times.
            final double time1Offset = !automatedClip.isInDeviceSlot() ? automatedClip.getOffset() : 0.0;
            int index = 0;
            double lastValidValue = 0.0;
            for (final ApiMidiEvent event : events) {
               final double time = MathUtil.clampTime(event.getTime() + time1Offset);
               // Before every event but the first, a point carrying the previous value is placed
               // at the new time, which makes a step. Events at 0.0 (0.5) and 1.0 (0.8) give times
               // 0, 1, 1 and values 0.5, 0.5, 0.8.
               if (index > 0) {
                  times[index] = time;
                  values[index] = lastValidValue;
                  index++;
               }
               times[index] = time;
               values[index] = event.getControlValue();
               lastValidValue = event.getControlValue();
               index++;
            }
            // Outside a device slot the points go straight onto the track; in a device slot they
            // are set for the automated clip as absolute curved points.
            if (!automatedClip.isInDeviceSlot()) {
               track.setAutomationPointsDirect(clipSlot, times, values, null, null);
            } else {
               track.setClipAutomationPointsCurved(//
                  clipSlot, AutomationTypeRef.ABSOLUTE, automatedClip, //
                  times, values, null, null);
            }
         }
      });
   }

   /**
    * Finds the track's MIDI message container and fails the same way as setMidiEvents when the
    * clip has no track.
    */
   private MidiMessages getMidiParameterContainer() {
      final ChannelTrack track = getTrack();
      if (track == null) {
         throw new InvalidAPIUsageException("Clip must be inside a project when calling setMidiEvents");
      }
      return track.getMidiMessages();
   }

   @Override
   public void addMidiPitchBendEvents(final int channel, final AutomationEvents pitchBendCurve) {
      modify(() -> {
         final MidiParameter parameter = getMidiParameterContainer() //
            .getOrCreateMessage(channel, MidiMessageType.PITCH_BEND, 0);
         // Pitch bend values are 14-bit, so 8192 maps to about 0.5 before the range is normalized.
         final DoubleUnaryOperator controlValueTo01Mapper = (in) -> in * (1.0 / 0x3fff);
         addMidiEventsToClip(parameter, pitchBendCurve, controlValueTo01Mapper);
      });
   }

   @Override
   public void addMidiChannelPressureEvents(final int channel, final AutomationEvents channelPressureCurve) {
      modify(() -> {
         final MidiParameter parameter = getMidiParameterContainer() //
            .getOrCreateMessage(channel, MidiMessageType.CHANNEL_PRESSURE, 0);
         // Channel pressure values 0..127 are scaled by 1/127, so 127 becomes 1.0.
         addMidiEventsToClip(parameter, channelPressureCurve, (in) -> in * (1 * (1.0 / 0x7f)));
      });
   }

   @Override
   public void addMidiChannelControllerEvents(//
                                              final int channel, //
                                              final int controllerNum, //
                                              final AutomationEvents controlChangeValueCurve) {
      modify(() -> {
         // Each controller number gets its own parameter, which is created on first use.
         final MidiParameter parameterX = getMidiParameterContainer() //
            .getOrCreateMessage(channel, MidiMessageType.CHANNEL_CONTROLLER, controllerNum);
         addMidiEventsToClip(//
            parameterX, controlChangeValueCurve, (in) -> in * (1 * (1.0 / 0x7f)));
      });
   }

   private void addMidiEventsToClip(//
                                    final MidiParameter parameter, //
                                    final AutomationEvents events, //
                                    final DoubleUnaryOperator controlValueTo01Mapper) {
      // This runs inside the caller's modify, and the same missing-track guard applies.
      final ChannelTrack track = getTrack();
      if (track == null) {
         throw new InvalidAPIUsageException("Clip must be inside a project when calling setMidiEvents");
      }
      final AutomatedClip automatedClip = ((ClipContent) getTarget()).getAutomatedClip();
      final ClipSlot2 clipSlot = ClipSlot2.forParameter(parameter);
      // The curve must be an ApiAutomationEvents whose point values are Double; any other value
      // type fails the cast.
      final ApiAutomationEvents parameterEvents = (ApiAutomationEvents) events;
      final List<ApiAutomationEvents.Point> points = parameterEvents.getPoints();
      final double time1Offset = !automatedClip.isInDeviceSlot() ? automatedClip.getOffset() : 0.0;

      int index = 0;
      final int numPoints = points.size();
      final double[] times = new double[numPoints];
      final double[] values = new double[numPoints];
      for (final ApiAutomationEvents.Point point : points) {
         // Math.max keeps every time at or above 0.0, so a time still negative after the offset
         // and clampTime becomes 0.0.
         times[index] = Math.max(0.0, MathUtil.clampTime(point.time + time1Offset));
         final double value = //
            controlValueTo01Mapper != null ? //
               controlValueTo01Mapper.applyAsDouble((Double) point.value) : (Double) point.value;
         values[index] = parameter.getValueRange().normalize(value);
         index++;
      }
      if (!automatedClip.isInDeviceSlot()) {
         track.setAutomationPointsDirect(clipSlot, times, values, null, null);
      } else {
         track.setClipAutomationPointsCurved(//
            clipSlot, AutomationTypeRef.ABSOLUTE, automatedClip, times, values, null, null);
      }
   }

   /**
    * Casting a missing parent track gives null, and each caller turns that into
    * InvalidAPIUsageException.
    */
   private ChannelTrack getTrack() {
      return (ChannelTrack) ((ClipContent) getTarget()).getAutomatedClip().getParentTrack();
   }
}
