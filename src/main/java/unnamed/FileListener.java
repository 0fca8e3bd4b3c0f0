package unnamed;

/**
 * What the individual file watcher tells about a watched file. Its users call no members on it.
 */
public interface FileListener
{
}
