package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.sound.midi.InvalidMidiDataException;
import javax.sound.midi.MetaMessage;
import javax.sound.midi.MidiEvent;
import javax.sound.midi.MidiMessage;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.Sequence;
import javax.sound.midi.ShortMessage;
import javax.sound.midi.Track;

/**
 * Reads a standard MIDI file: each of its tracks goes through a {@link MidiInputHandler} at the
 * beat its events fall on (ticks over the file's resolution, in quarter notes), with the names its
 * meta events give. A track that holds neither notes nor values makes no clip.
 */
class MidiFileImporter {
  /** Meta event types that name a track's clip or device. */
  private static final int TRACK_NAME = 0x03;
  private static final int INSTRUMENT_NAME = 0x04;
  private static final int PROGRAM_NAME = 0x08;

  private final Sequence sequence;

  MidiFileImporter (final File file) throws InvalidMidiDataException, IOException {
    this (MidiSystem.getSequence (file));
  }

  MidiFileImporter (final Sequence sequence) {
    this.sequence = sequence;
  }

  Sequence getSequence () {
    return this.sequence;
  }

  double toBeats (final long tick) {
    return tick / (double) this.sequence.getResolution();
  }

  /** The length of the file, in beats: that of its longest track. */
  double getLengthInBeats () {
    return toBeats (this.sequence.getTickLength());
  }

  /**
   * One handler for each track that holds notes or values, in the file's order; each clip is
   * named from its track's meta events, else from the given name and its index (from 1).
   */
  List<MidiInputHandler> readTracks (final String name) {
    final List<MidiInputHandler> handlers = new ArrayList<>();
    final double length = getLengthInBeats();
    for (final Track track : this.sequence.getTracks()) {
      final MidiInputHandler handler = new MidiInputHandler (length);
      for (int i = 0; i < track.size(); i++) {
        final MidiEvent event = track.get (i);
        final MidiMessage message = event.getMessage();
        if (message instanceof ShortMessage) {
          handler.onMessage ((ShortMessage) message, toBeats (event.getTick()));
        } else if (message instanceof MetaMessage) {
          readName (handler, (MetaMessage) message);
        }
      }
      if (!handler.isIdle()) {
        handler.startName (name, handlers.size() + 1);
        handlers.add (handler);
      }
    }
    return handlers;
  }

  /** The handler keeps the last name of each kind. */
  private static void readName (final MidiInputHandler handler, final MetaMessage message) {
    final String text = new String (message.getData(), StandardCharsets.ISO_8859_1);
    switch (message.getType()) {
      case TRACK_NAME:
        handler.lastTrackName = text;
        break;
      case INSTRUMENT_NAME:
        handler.lastClipName = text;
        break;
      case PROGRAM_NAME:
        handler.lastProgramName = text;
        break;
      default:
        break;
    }
  }
}
