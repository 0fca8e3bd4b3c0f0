/*
 * Collects MIDI short messages into one looping note clip of the given length. Note-on and
 * note-off pairs become notes in the clip's note grid. Controller, channel-pressure and pitch-bend
 * values are buffered as curve points per key until computeMaxWith turns each series into an
 * automation timeline on the clip. The package-visible name fields choose the clip name in
 * startName and the device in findDevice.
 */
package unnamed;

import com.drarovan.flt.app.AppServices;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.sound.midi.ShortMessage;

import com.drarovan.base.sound.GeneralMidi;
import com.drarovan.flt.document.core.master.device.Device2;

class MidiInputHandler {
  /**
   * The clip under construction. Notes reach it through releaseNote and timelines through
   * computeMaxWith.
   */
  final NoteClip2 applyChannelValue;
  String lastProgramName = "";
  String lastTrackName = "";
  String lastClipName = "";
  private String lastProgramChangeName = "";
  /**
   * Note-ons still waiting for their release, keyed by channel and note. Each holds the start beat
   * and the raw 0..127 velocity.
   */
  private final EventMap pendingNotes = new HashEventMap();
  /**
   * Per-key lists of CurvePoints in non-decreasing beat order, filled by recordValue. The key is
   * channel << 8 | controller, so channel 1 with controller 7 gives 263. The pressure and
   * pitch-bend maps below key by channel alone.
   */
  private final Map channelControllerValues = new HashMap();
  private final Map pitchBendValues = new HashMap();
  private final Map channelPressureValues = new HashMap();
  /**
   * The Asserts checks in this class follow the assertion status of MidiFileImporter, not of this
   * class.
   */
  private static final boolean assertionsOff = !MidiFileImporter.class.desiredAssertionStatus();

  public MidiInputHandler (final double length) {
    this.applyChannelValue = NoteClip2.create (0.0D, length);
    this.applyChannelValue.getLoop().setLength (length);
    this.applyChannelValue.getLoop().setEnabled (true);
  }

  /**
   * Expects a clip index of at least 1 and a clip that is not yet named, so with assertions on it
   * runs at most once per handler.
   */
  public void startName (final String name, final int clipIndex) {
	if (!assertionsOff && !Asserts.check (clipIndex >= 1)) {
	  throw new AssertionError();
	}
	if (!assertionsOff && !Asserts.check (applyChannelValue.getName().isEmpty())) {
	  throw new AssertionError();
	}
    final String resolvedName = this.resolveName (name, clipIndex);
    this.applyChannelValue.setName (resolvedName);
  }

  /**
   * Takes the first usable name among the track, clip, program-change and program names. If none
   * is usable, the given name gets the index as a suffix when it is above 1: "Piano" with 3 gives
   * "Piano 3", and with 1 gives "Piano".
   */
  private String resolveName (final String name, final int clipIndex) {
    String resolvedName = this.trimToNull (this.lastTrackName);
    if (resolvedName != null) {
      return resolvedName;
    } else {
      resolvedName = this.trimToNull (this.lastClipName);
      if (resolvedName != null) {
        return resolvedName;
      } else {
        resolvedName = this.trimToNull (this.lastProgramChangeName);
        if (resolvedName != null) {
          return resolvedName;
        } else {
          resolvedName = this.trimToNull (this.lastProgramName);
          return resolvedName != null ? resolvedName : name + (clipIndex > 1 ? " " + clipIndex : "");
        }
      }
    }
  }

  /**
   * Tries the clip name, then the program-change name as an instrument, then the track name, and
   * falls back to the default device. The program-change name is not trimmed, so it is skipped
   * only when null.
   */
  final Device2 findDevice () {
    String name = this.trimToNull (this.lastClipName);
    Device2 device2;
    if (name != null) {
      device2 = AppServices.findDeviceByName (name);
      if (device2 != null) {
        return device2;
      }
    }

    name = this.lastProgramChangeName;
    if (name != null) {
      device2 = AppServices.findDeviceByInstrument (name);
      if (device2 != null) {
        return device2;
      }
    }

    name = this.trimToNull (this.lastTrackName);
    if (name != null) {
      device2 = AppServices.findDeviceByTrackName (name);
      if (device2 != null) {
        return device2;
      }
    }

    return AppServices.getDefaultDevice();
  }

  /**
   * Null, blank and multi-line text all count as no name; anything else comes back trimmed.
   */
  private String trimToNull (final String source) {
    if (source == null) {
      return null;
    }
    else {
      final String trimmed = source.trim();
      if (trimmed.isEmpty()) {
        return null;
      }
      return trimmed.contains ("\n") ? null : trimmed;
    }
  }

  public void onMessage (final ShortMessage message, final double beat) {
    final int channel = message.getChannel();
    if (message.getCommand() == ShortMessage.NOTE_ON) {
      final int note = message.getData1();
      final int velocity = message.getData2();
      final NoteKey key = NoteKey.of (channel, note);
      // A zero velocity acts as a note-off. A repeated note-on for a held key closes the held note
      // at this beat before the new one starts, so equal pitches never overlap.
      if (velocity == 0 || this.pendingNotes.containsKey (key)) {
        this.releaseNote (channel, note, beat);
      }
      if (velocity > 0) {
        final NoteStart data = new NoteStart (beat, velocity);
        this.pendingNotes.put(key, data);
      }
    }
    else {
      if (message.getCommand() == ShortMessage.NOTE_OFF) {
        this.releaseNote (channel, message.getData1(), beat);
      }
      else {
        if (message.getCommand() == ShortMessage.CONTROL_CHANGE) {
          final int controller = message.getData1();
          // Maps 0..127 to 0..1; for example, 64 gives about 0.504.
          final double value = (double) message.getData2() / 127.0D;
          this.recordValue (beat, value, channelControllerValues, channel << 8 | controller);
        }
        else {
          if (message.getCommand() == ShortMessage.CHANNEL_PRESSURE) {
            final double pressure = (double) message.getData1() / 127.0D;
            this.recordValue (beat, pressure, channelPressureValues, channel);
          }
          else {
            if (message.getCommand() == ShortMessage.PITCH_BEND) {
              final int bendLsb = message.getData1();
              final int bendMsb = message.getData2();
              // Rebuilds the 14-bit bend from two 7-bit bytes with the MSB high; MSB 64 and LSB 0
              // give 8192, the center.
              final int bendValue = (bendMsb & 127) << 7 | bendLsb & 127;
              // Normalize the 14-bit value around the center 8192 to the range -1..1
              int num;
              // Dividing by 8191 above the center and by 8192 below makes both ends exact: 16383
              // gives 8191/8191 = 1, and 0 gives -8192/8192 = -1.
              if (bendValue >= 8192) {
                num = 8191;
              } else {
                num = 8192;
              }
              final double bend = (bendValue - 8192) / (double) num;
              if (!assertionsOff && !Asserts.check (bend >= -1.0D && bend <= 1.0D)) {
                throw new AssertionError();
              }
              this.recordValue (beat, bend, pitchBendValues, channel);
            } else {
              // Only the first program change is kept, because later ones find the name no longer
              // empty.
              if (message.getCommand() == ShortMessage.PROGRAM_CHANGE && this.lastProgramChangeName.isEmpty()) {
                final int instrument = message.getData1();
                if (instrument >= 0 && instrument < 128) {
                  this.lastProgramChangeName = GeneralMidi.getProgramName (instrument);
                }
              }
            }
          }
        }
      }
    }
  }

  /**
   * Notes still held are not counted, since they live only in pendingNotes.
   */
  final boolean isIdle() {
    return this.applyChannelValue.getNoteGrid().getNoteCount() == 0 && this.channelControllerValues.isEmpty() && this.pitchBendValues.isEmpty() && this.channelPressureValues.isEmpty();
  }

  /**
   * Keeps each list ordered by beat. A value at the last point's beat overwrites that point, and a
   * value at an earlier beat is dropped. For example, after (2.0, 0.3), the value (2.0, 0.6)
   * replaces it and (1.5, 0.9) is ignored.
   */
  private void recordValue (final double beat, final double value, final Map map, final int key) {
    final List data;
    if (map.containsKey (key)) {
      data = (List) map.get (key);
    } else {
      data = new ArrayList (8);
      map.put (key, data);
    }

    boolean shouldAddNewValue = true;
    if (!data.isEmpty()) {
      final CurvePoint prevValue = (CurvePoint) data.get (data.size() - 1);
      final double lastValueBeat = prevValue.getPosition();
      if (beat == lastValueBeat) {
        prevValue.setValue (value);
        shouldAddNewValue = false;
      }
      else if (beat < lastValueBeat) {
        shouldAddNewValue = false;
      }
    }

    if (shouldAddNewValue) {
      data.add (CurvePoint.createAtZero (beat, value));
    }
  }

  private double computeMax (final ChannelTrack track, final MidiMessageType param) {
    return computeMaxWith (track, param, i -> i, i -> 0, i -> false);
  }

  /**
   * Walks the buffered keys in ascending order and resolves each one to a MIDI parameter of the
   * track, skipping keys with no parameter when assertions are off. It builds a timeline from each
   * key's points and returns the largest last-point beat, or 0 when there is none.
   */
  final double computeMaxWith (final ChannelTrack track, final MidiMessageType param, final IntMapper indexResolver, final IntMapper lfoIndexResolver, final IntCondition oneShotMapper) {
    double maxBeat = 0.0;
    final Map map = mapFor (param);
    final List keys = new ArrayList (map.keySet());
    Collections.sort (keys);
    final Iterator keysIt = keys.iterator();
    while (keysIt.hasNext()) {
      final Integer key = (Integer) keysIt.next();
      final int mappedIndex = indexResolver.get (key);
      final int lfoIndex = lfoIndexResolver.get (key);
      final boolean oneShot = oneShotMapper.get (key);
      final MidiParameter modParam = track.getMidiMessages().findMessage (mappedIndex, param, lfoIndex);

      if (!assertionsOff && !Asserts.check (modParam != null)) {
        throw new AssertionError();
      }
      if (modParam != null) {
        final TimelineRefA timeline = TimelineRefA.create (ClipSlot2.forParameter (modParam), BeatUnit.BEATS);
        final AutomationLaneBase lane = timeline.getLane();
        final List points = (List) map.get (key);
        CurvePoint prevValue = null;

        for (Iterator valuesIt = points.iterator(); valuesIt.hasNext(); ) {
          final CurvePoint value = (CurvePoint) valuesIt.next();
          if (!assertionsOff && !Asserts.check (value != null)) {
            throw new AssertionError();
          }
          if (!assertionsOff && !Asserts.check (
              prevValue != null ?
                  prevValue.getPosition() <= value.getPosition() : true)) {
            throw new AssertionError();
          }
          // Repeats the previous value at the new beat to form a step: 0.2 at beat 1 followed by
          // 0.8 at beat 2 gives (1, 0.2), (2, 0.2), (2, 0.8).
          if (prevValue != null && value.getValue() != prevValue.getValue()) {
            lane.addPoint (CurvePoint.createAtZero (value.getPosition(), prevValue.getValue()));
          }
          lane.addPoint (value);
          prevValue = value;
        }

        lane.clampPoints (lane.getPoints(), -1.7976931348623157E308D, Double.MAX_VALUE);
        // Lanes with more than 100 points are simplified unless the key is one-shot.
        if (!oneShot && lane.getPointCount() > 100) {
          lane.simplify (-1.7976931348623157E308D, Double.MAX_VALUE);
        }

        this.applyChannelValue.getAutomation().addTimeline (timeline);

        final Breakpoint3 breakpoint = lane.getLastPoint();
        if (breakpoint != null) {
          final double bpMaxBeat = breakpoint.getPosition();
          maxBeat = Math.max (maxBeat, bpMaxBeat);
        }
      }
    }

    return maxBeat;
  }

  /**
   * Does nothing when the note was never started. A note that ends at its start beat gets 0.25
   * beats, and any other duration is at least 0.01, which also covers an end before the start.
   * Velocity scales to 0..1, so 100 gives about 0.787.
   */
  private void releaseNote (final int channel, final int note, final double endBeat) {
    final NoteKey key = NoteKey.of (channel, note);
    final NoteStart data = (NoteStart) this.pendingNotes.get (key);
    if (data != null) {
      final NoteRow tempNote = this.applyChannelValue.getNoteGrid().getRow (channel, note, true);
      final double durationInBeats;
      if (endBeat == data.beat) {
        durationInBeats = 0.25;
      }
      else {
        durationInBeats = Math.max (endBeat - data.beat, 0.01);
      }

      final double velocity = MathUtil2.clamp ((double) data.velocity / 127.0, 0.0, 1.0);
      tempNote.addNote (RangeSelector.create (MathUtil.toTime (data.beat), MathUtil.toTime (durationInBeats), velocity));
      this.pendingNotes.remove (key);
    }
  }

  /**
   * Only the three buffered message types have maps; any other type throws IllegalStateException.
   */
  private Map mapFor (final MidiMessageType param) {
    switch (param) {
      case CHANNEL_CONTROLLER:
        return channelControllerValues;
      case CHANNEL_PRESSURE:
        return channelPressureValues;
      case PITCH_BEND:
        return pitchBendValues;
      default:
        throw new IllegalStateException();
    }
  }
}
