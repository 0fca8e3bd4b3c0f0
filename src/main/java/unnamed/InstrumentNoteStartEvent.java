/*
 * An immutable note-start event for an instrument, fixed at a beat. It holds the channel, the
 * note, a velocity with its spread, a sample offset and a flag, and it can be rebuilt from a
 * binary stream or written back to one. The stream constructor reads the fields in exactly the
 * order write emits them, so the two must change together.
 */
package unnamed;

import java.io.IOException;

import com.drarovan.base.io.BinaryInput;
import com.drarovan.base.io.BinaryOutput;

public final class InstrumentNoteStartEvent extends EventRecord implements NoteRecord {
  private final int channel;
  private final int note;
  private final float velocity;
  private final float velocitySpread;
  private final int sampleOffset;
  private final boolean flag;

  public InstrumentNoteStartEvent (final double beat, final int channel, final int note, final double velocity, final double velocitySpread, final int sampleOffset, final boolean flag) {
    super (beat);
    this.channel = channel;
    this.note = note;
    this.velocity = (float) velocity;
    this.velocitySpread = (float) velocitySpread;
    this.sampleOffset = sampleOffset;
    this.flag = flag;
  }

  /**
   * The beat comes from the caller, not from the stream. This constructor reads channel and note
   * as single bytes, then two floats, an int and a boolean.
   */
  public InstrumentNoteStartEvent (final double beat, final BinaryInput stream) throws IOException {
    super (beat);
    channel = stream.readByteValue();
    note = stream.readByteValue();
    velocity = stream.readFloat();
    velocitySpread = stream.readFloat();
    sampleOffset = stream.readInt();
    flag = stream.readBoolean();
  }

  /**
   * Channel and note are written as single bytes, so only their low eight bits survive.
   */
  protected void write (final BinaryOutput stream) throws IOException {
    stream.writeByte ((byte) channel);
    stream.writeByte ((byte) note);
    stream.writeFloat (velocity);
    stream.writeFloat (velocitySpread);
    stream.writeInt (sampleOffset);
    stream.writeBoolean (flag);
  }

  /**
   * For example, channel 2 and note 60 give "2:60".
   */
  protected String getNoteKey() {
    return channel + ":" + note;
  }

  protected String getVelocityDescription() {
    return "v=" + velocity + "\u00b1" + velocitySpread;
  }

  public EventType getType() {
    return EventType.INSTRUMENT_NOTE_START;
  }
}
