package unnamed;

import java.io.IOException;

import com.drarovan.base.io.DataReader;
import com.drarovan.base.io.DataWriter;

/**
 * A message a test reported: its level, its text and its details. A node writes its messages
 * with write() and reads them back with read(), in the same field order.
 */
public class TestMessage implements DescribableMessage {
  private final Severity level;
  private final String text;
  private final String details;

  public TestMessage(Severity level, String text, String details) {
    this.level = level;
    this.text = text;
    this.details = details;
  }

  /**
   * Reads a message as write() wrote it: whether it is a grouped message, the level, the text and
   * the details, and for a grouped message its group id and data.
   */
  public static TestMessage read(DataReader input, SerializationContext context, int parentId) throws IOException {
    final boolean grouped = input.readBoolean();
    final Severity level = Severity.values()[input.readInt()];
    final String text = input.readString();
    final String details = input.readString();
    if (grouped) {
      final String groupId = input.readString();
      final String data = input.readString();
      return new GroupedMessage(level, text, details, groupId, data);
    }
    return new TestMessage(level, text, details);
  }

  public void write(DataWriter dest, SerializationContext context) throws IOException {
    dest.write(this instanceof GroupedMessage);
    dest.write(level.ordinal());
    dest.write(text);
    dest.write(details);
  }

  public Severity getLevel() {
    return level;
  }

  public String getText() {
    return text;
  }

  public String getDetails() {
    return details;
  }

  @Override
  public String describe() {
    return level + ": " + text;
  }
}
