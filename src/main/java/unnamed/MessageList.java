/*
 * Keeps test messages in an ArrayList in insertion order, answering the MessageListView reads by
 * delegating count, membership and iteration to that list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The messages of a test node, in the order they were added.
 */
public class MessageList implements MessageListView {
  private final List<TestMessage> messages = new ArrayList<>();

  public void add(TestMessage message) {
    messages.add(message);
  }

  public void addAll(MessageList other) {
    // Appends the other list's current messages, keeping duplicates, so later additions to the
    // other list are not seen here.
    messages.addAll(other.messages);
  }

  @Override
  public boolean contains(Object message) {
    return messages.contains(message);
  }

  @Override
  public int getCount() {
    return messages.size();
  }

  @Override
  public Iterator<TestMessage> iterator() {
    // This returns the backing list's own iterator.
    return messages.iterator();
  }
}
