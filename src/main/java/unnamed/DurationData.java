package unnamed;

/**
 * The data of an item that lasts a while (a note on a note editor's lane): its position and its
 * length, as values a widget can be bound to.
 */
public interface DurationData {
    KeyHandle getPosition();

    KeyHandle getLength();
}
