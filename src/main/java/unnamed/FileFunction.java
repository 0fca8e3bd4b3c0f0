package unnamed;

/**
 * Loads what a file holds.
 */
public interface FileFunction
{
    Object load(Object file);
}
