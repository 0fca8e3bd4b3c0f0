package unnamed;

import java.io.IOException;

import com.drarovan.base.io.DataWriter;

/**
 * A test message that belongs to a group (by its group id) and carries the data a client reports
 * for the group.
 */
public class GroupedMessage extends TestMessage {
  private final String groupId;
  private final String data;

  public GroupedMessage(Severity level, String text, String details, String groupId, String data) {
    super(level, text, details);
    this.groupId = groupId;
    this.data = data;
  }

  @Override
  public void write(DataWriter dest, SerializationContext context) throws IOException {
    super.write(dest, context);
    dest.write(groupId);
    dest.write(data);
  }

  public String getGroupId() {
    return groupId;
  }

  public String getData() {
    return data;
  }
}
