package unnamed;

/**
 * The messages of a test node, in the order they were added, as callers read them.
 */
public interface MessageListView extends Iterable<TestMessage> {
  int getCount();

  boolean contains(Object message);
}
