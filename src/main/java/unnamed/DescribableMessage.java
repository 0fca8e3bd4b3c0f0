package unnamed;

/**
 * A test message that describes itself in one text; two messages of one class with the same
 * description count as the same message.
 */
public interface DescribableMessage {
  String describe();
}
