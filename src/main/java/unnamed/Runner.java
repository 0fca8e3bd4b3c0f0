package unnamed;

/**
 * Something that runs work. It has no members of its own; TaskRunner adds run and runLater.
 */
public interface Runner
{
}
