package unnamed;

/**
 * Hears of the changes of a text buffer: the characters inserted, and the characters about to be
 * deleted and deleted, each given by position and count.
 */
public interface TextBufferListener {
    void textInserted(AbstractTextBuffer buffer, int position, int count);

    void textDeleting(AbstractTextBuffer buffer, int position, int count);

    void textDeleted(AbstractTextBuffer buffer, int position, int count);
}
