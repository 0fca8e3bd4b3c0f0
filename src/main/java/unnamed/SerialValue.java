package unnamed;

import com.drarovan.base.serial.SerialOutput;

import java.io.IOException;
import java.util.function.Consumer;

/**
 * A value of a serialized document: it writes itself to a serial output, compares itself with
 * another value of its kind and hands its nested values to a consumer.
 */
public interface SerialValue {
  void write(SerialOutput serialStream, SerializationContext context) throws IOException;

  boolean isEqualTo(SerialValue other);

  void forEachValue(Consumer consumer);
}
