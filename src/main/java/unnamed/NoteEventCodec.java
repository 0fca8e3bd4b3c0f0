/*
 * Turns the notes of an event target's holders into bytes and back. encode builds one note-start
 * record per note, with the channel taken from the note's holder. It sorts the records by time and
 * writes a count followed by each record's time and fields, all into one DataOutputStream. decode
 * reads the same layout back in the same order. Any change to what encode writes, or to its order,
 * must be matched in decode.
 */
package unnamed;

import com.drarovan.base.io.BinaryInput;
import com.drarovan.base.io.BinaryOutput;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The binary form of a note clip's events, as the clip hands them on (AbstractNoteClip): the number
 * of note starts, then each one in time order, its beat followed by its record (channel, key,
 * velocity, velocity spread, sample offset, muted).
 */
public final class NoteEventCodec {

   /**
    * Holds static methods only, so it is never instantiated.
    */
   private NoteEventCodec() {
   }

   /**
    * The note starts of every note the target's holders hold, each with its holder's channel.
    */
   public static byte[] encode(final EventTarget target) {
      final List<InstrumentNoteStartEvent> records = new ArrayList<>();
      for (final Object item : target.getHolders()) {
         final AbstractNoteHolder holder = (AbstractNoteHolder) item;
         for (final Object element : holder.toList()) {
            final AbstractPlayableClip note = (AbstractPlayableClip) element;
            // The sample offset is written as 0 for every note, and the channel comes from the
            // holder, not from the note.
            records.add(new InstrumentNoteStartEvent(note.getTime(), holder.getChannel(), note.getKey(),
                  note.getVelocity(), note.getVelocitySpread(), 0, note.isMuted()));
         }
      }
      // List.sort is stable, so notes at the same time keep holder order; for example, notes at
      // beat 1.0 in holder A and then holder B stay A before B.
      records.sort(Comparator.comparingDouble(record -> record.value));

      final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      final DataOutputStream data = new DataOutputStream(bytes);
      // Forwards each primitive write to the same stream that holds the time doubles, so each
      // record's fields follow its time directly.
      final BinaryOutput out = new BinaryOutput() {
         @Override
         public void writeBoolean(final boolean value) throws IOException {
            data.writeBoolean(value);
         }

         @Override
         public void writeByte(final byte value) throws IOException {
            data.writeByte(value);
         }

         @Override
         public void writeFloat(final float value) throws IOException {
            data.writeFloat(value);
         }

         @Override
         public void writeInt(final int value) throws IOException {
            data.writeInt(value);
         }
      };
      try {
         // Layout: a 4-byte count, then for each record an 8-byte time followed by whatever the
         // record writes through the adapter.
         data.writeInt(records.size());
         for (final InstrumentNoteStartEvent record : records) {
            data.writeDouble(record.value);
            record.write(out);
         }
         data.flush();
      } catch (final IOException e) {
         throw new UncheckedIOException(e);
      }
      return bytes.toByteArray();
   }

   /**
    * The records that encode wrote, in their order. Empty bytes hold no record.
    */
   public static List decode(final byte[] events) {
      final List<EventRecord> records = new ArrayList<>();
      // Empty input yields an empty list, so no count read is tried on zero bytes.
      if (events.length == 0) {
         return records;
      }
      final DataInputStream data = new DataInputStream(new ByteArrayInputStream(events));
      // Reads from the same stream as the time doubles, so each record is built from the bytes
      // right after its time.
      final BinaryInput in = new BinaryInput() {
         @Override
         public boolean readBoolean() throws IOException {
            return data.readBoolean();
         }

         @Override
         public byte readByteValue() throws IOException {
            return data.readByte();
         }

         @Override
         public float readFloat() throws IOException {
            return data.readFloat();
         }

         @Override
         public int readInt() throws IOException {
            return data.readInt();
         }
      };
      try {
         // Input that is shorter than its count says fails with an IOException from the stream,
         // which is rethrown unchecked.
         final int count = data.readInt();
         for (int i = 0; i < count; i++) {
            // The time is read before the record, mirroring encode's writeDouble followed by
            // write.
            final double beat = data.readDouble();
            records.add(new InstrumentNoteStartEvent(beat, in));
         }
      } catch (final IOException e) {
         throw new UncheckedIOException(e);
      }
      return records;
   }
}
