package unnamed;

/**
 * The writer a preset format's blocks belong to: it indexes the names and types they write and
 * hears of the file's errors, flushes and close.
 */
public interface BlockContext extends WriterListener {
}
