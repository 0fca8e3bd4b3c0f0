package unnamed;

import com.drarovan.base.serial.SerialOutput;
import com.drarovan.base.serial.SerializationFormat;

import java.io.IOException;

/**
 * A serial value written in a given format. Subclasses write their content and tell how many
 * entries it has.
 */
public abstract class AbstractSerialValue implements SerialValue {
  private final SerializationFormat format;

  protected AbstractSerialValue(SerializationFormat format) {
    this.format = format;
  }

  public SerializationFormat getFormat() {
    return format;
  }

  public boolean isEmpty() {
    return size() == 0;
  }

  @Override
  public void write(SerialOutput serialStream, SerializationContext context) throws IOException {
    serialize(serialStream, context);
  }

  protected abstract void serialize(SerialOutput serialStream, SerializationContext context) throws IOException;

  protected abstract int size();
}
