package unnamed;

import java.io.IOException;

import com.drarovan.base.io.ProtocolWriter;

import com.drarovan.base.io.DataReader;
import com.drarovan.base.io.DataWriter;

/**
 * A message a test reported: its level, its text and its details. A node writes its messages
 * with write() and reads them back with read(), in the same field order.
 */
public class TestMessage implements DescribableMessage, TestBox {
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

  /**
   * An error or critical message tells of a failed check; any other level of one that held.
   */
  @Override
  public ResultStatus getStatus() {
    return level == Severity.ERROR || level == Severity.CRITICAL ? ResultStatus.ERROR : ResultStatus.ALL_GOOD;
  }

  @Override
  public String getName() {
    return text;
  }

  @Override
  public String getMessage() {
    return text;
  }

  /**
   * The details of a message hold the stack where it was made.
   */
  @Override
  public String getStackTrace() {
    return details != null ? details : "";
  }

  /**
   * Writes the level, the text and the details, as write(DataWriter, ...) does.
   */
  @Override
  public void write(ProtocolWriter writer, TestReporter reporter) throws IOException {
    writer.write(level.ordinal());
    writer.write(text != null ? text : "");
    writer.write(getStackTrace());
  }

  @Override
  public String describe() {
    return level + ": " + text;
  }
}
