package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the engine's messages from the connection's socket on a thread of its own, each one opcode
 * byte followed by little-endian fields, and hands them to the connection. When the stream ends
 * without a stop request the connection is told that it closed.
 */
final class ReceiverThread extends Thread {
   /** Devices removed: a count, then per device its name, whether it is an input and its index. */
   static final byte ITEMS_REMOVED = (byte) 0x40;

   /**
    * Devices changed, in the same layout as ITEMS_REMOVED; each device's index is the id its
    * source (an input) or target (an output) is registered under.
    */
   static final byte ITEMS_CHANGED = (byte) 0x41;

   /**
    * Transfer names applied to a source or target (the engine's answer to a registration): its
    * name, whether it is a source, the names.
    */
   static final byte VALUE_APPLIED = (byte) 0x42;

   /**
    * A short MIDI message arrived on an input: the id of the source it is registered under, then
    * the status byte and the two data bytes.
    */
   static final byte MIDI_RECEIVED = (byte) 0x43;

   private final EngineConnection connection;

   private volatile boolean stopRequested;

   ReceiverThread(final EngineConnection connection) {
      super("Engine receiver");
      this.connection = connection;
      setDaemon(true);
   }

   /**
    * Asks the thread to end; it ends once the blocked read returns, which closing the socket makes
    * happen.
    */
   void requestStop() {
      this.stopRequested = true;
      interrupt();
   }

   @Override
   public void run() {
      try {
         while (!this.stopRequested) {
            final byte opcode = this.connection.reader.readInt8();
            switch (opcode) {
               case ITEMS_REMOVED:
                  this.connection.onItemsRemoved(readDeviceInfos());
                  break;
               case ITEMS_CHANGED: {
                  final List<MidiDeviceInfo> infos = readDeviceInfos();
                  synchronized (this.connection) {
                     for (final MidiDeviceInfo info : infos) {
                        (info.isInput() ? this.connection.sourceIdsByName : this.connection.targetIdsByName)
                           .put(info.getName(), info.getIndex());
                     }
                  }
                  this.connection.onItemsChanged(infos);
                  break;
               }
               case VALUE_APPLIED:
                  this.connection.applyValue(this.connection.reader.readText(), this.connection.reader.readBool(),
                     this.connection.reader.readText());
                  break;
               case MIDI_RECEIVED:
                  this.connection.onMidiReceived(this.connection.reader.readInt(), this.connection.reader.readInt8() & 0xFF,
                     this.connection.reader.readInt8() & 0xFF, this.connection.reader.readInt8() & 0xFF);
                  break;
               default:
                  // The fields of an unknown message can't be skipped, so the stream can't be
                  // read on.
                  throw new IOException("Unknown engine message " + opcode);
            }
         }
      } catch (final java.io.EOFException e) {
         // The engine closed the connection between two messages.
      } catch (final IOException e) {
         if (!this.stopRequested) {
            Checks.errorLog.report(e);
         }
      }
      if (!this.stopRequested) {
         this.connection.markClosed();
      }
   }

   private List<MidiDeviceInfo> readDeviceInfos() throws IOException {
      final int count = this.connection.reader.readInt();
      final List<MidiDeviceInfo> infos = new ArrayList<>(count);
      for (int i = 0; i < count; i++) {
         final String name = this.connection.reader.readText();
         final boolean input = this.connection.reader.readBool();
         final int index = this.connection.reader.readInt();
         infos.add(new MidiDeviceInfo(name, input, index));
      }
      return infos;
   }
}
