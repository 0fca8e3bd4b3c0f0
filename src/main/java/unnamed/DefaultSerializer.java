/*
 * Writes and reads plain values as a kind byte followed by that kind's payload, and turns them
 * into text-backed serial values. kindOf decides the kind for both canSerialize and serialize, and
 * deserialize switches on the same codes. The three stay in step only while the constants below
 * keep their numbers.
 */
package unnamed;

import com.drarovan.base.io.SerialInput;
import com.drarovan.base.io.SerialOutput;
import com.drarovan.base.io.SerialValue;
import com.drarovan.base.serial.SerialWriter;
import com.drarovan.ramona.serial.SerialContext;

import java.io.IOException;
import java.util.Arrays;
import java.util.Objects;

/**
 * The shared serializer ({@link ObjectSerializer#DEFAULT}) of plain values: null, booleans, ints,
 * longs, doubles, strings and byte arrays. A value is written as a one-byte kind followed by the
 * value; its text is the value's own string (byte arrays as hex digits).
 */
public class DefaultSerializer implements ObjectSerializer {
   /**
    * Kind codes written as the first byte of every value; stored data depends on these numbers, so
    * changing one makes existing data read as a different kind or fail.
    */
   private static final int NULL = 0;
   private static final int BOOLEAN = 1;
   private static final int INT = 2;
   private static final int LONG = 3;
   private static final int DOUBLE = 4;
   private static final int STRING = 5;
   private static final int BYTES = 6;

   @Override
   public boolean canSerialize(final Object value) {
      return kindOf(value) >= 0;
   }

   @Override
   public Object deserialize(final SerialInput input) throws IOException {
      final int kind = input.readByte();
      switch (kind) {
         case NULL:
            return null;
         case BOOLEAN:
            return input.readBoolean();
         case INT:
            return input.readInt();
         case LONG:
            return input.readLong();
         case DOUBLE:
            return input.readDouble();
         case STRING:
            return input.readUTF();
         case BYTES:
            // Byte arrays carry an int length before their bytes, matching what serialize writes.
            final byte[] bytes = new byte[input.readInt()];
            input.readFully(bytes);
            return bytes;
         default:
            // A kind byte outside 0 to 6 ends reading with an IOException.
            throw new IOException("Unknown value kind " + kind);
      }
   }

   @Override
   public void serialize(final Object value, final SerialOutput output) throws IOException {
      final int kind = kindOf(value);
      // The value cannot be null here, because kindOf maps null to NULL, so getClass is reached
      // only for an unsupported type such as a Float.
      if (kind < 0) {
         throw new IllegalArgumentException("Can't serialize " + value.getClass().getName());
      }
      // The kind goes first; for NULL nothing follows, and the default branch below covers that
      // case.
      output.writeByte(kind);
      switch (kind) {
         case BOOLEAN:
            output.writeBoolean((Boolean) value);
            break;
         case INT:
            output.writeInt((Integer) value);
            break;
         case LONG:
            output.writeLong((Long) value);
            break;
         case DOUBLE:
            output.writeDouble((Double) value);
            break;
         case STRING:
            output.writeUTF((String) value);
            break;
         case BYTES:
            output.writeInt(((byte[]) value).length);
            output.write((byte[]) value);
            break;
         default:
            break;
      }
   }

   @Override
   public SerialValue toSerialValue(final Object value) {
      return new TextSerialValue(value, toText(value));
   }

   @Override
   public String toText(final Object value) {
      if (value instanceof byte[]) {
         final StringBuilder text = new StringBuilder();
         for (final byte b : (byte[]) value) {
            // Two lowercase hex digits per byte, high nibble first: byte -1 gives (b >> 4) & 0xF =
            // 15 and b & 0xF = 15, so "ff"; byte 10 gives "0a".
            text.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
         }
         return text.toString();
      }
      // Everything else goes through String.valueOf, so null becomes the text "null".
      return String.valueOf(value);
   }

   /** The kind a value is written under; -1 for a value of no supported kind. */
   private static int kindOf(final Object value) {
      if (value == null) {
         return NULL;
      }
      if (value instanceof Boolean) {
         return BOOLEAN;
      }
      if (value instanceof Integer) {
         return INT;
      }
      if (value instanceof Long) {
         return LONG;
      }
      if (value instanceof Double) {
         return DOUBLE;
      }
      if (value instanceof String) {
         return STRING;
      }
      if (value instanceof byte[]) {
         return BYTES;
      }
      return -1;
   }

   /** A value as a serial value: written as its text, equivalent to a value of the same content. */
   private static final class TextSerialValue implements SerialValue {
      private final Object value;
      private final String text;

      TextSerialValue(final Object value, final String text) {
         this.value = value;
         this.text = text;
      }

      @Override
      public void write(final SerialWriter out, final SerialContext context) throws IOException {
         // Only the text is written, so the value's kind is not kept in this form.
         out.writeString(text);
      }

      @Override
      public boolean isEquivalent(final SerialValue other) {
         if (!(other instanceof TextSerialValue)) {
            return false;
         }
         final Object otherValue = ((TextSerialValue) other).value;
         // byte[] equals compares identity, so arrays are compared by content instead; other
         // values use equals, so an Integer 1 and a Long 1 are not equivalent.
         if (value instanceof byte[] && otherValue instanceof byte[]) {
            return Arrays.equals((byte[]) value, (byte[]) otherValue);
         }
         return Objects.equals(value, otherValue);
      }
   }
}
