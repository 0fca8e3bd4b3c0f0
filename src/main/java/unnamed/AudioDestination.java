package unnamed;

/**
 * A destination of audio that the host application offers ({@link HostDestinationNode} is one);
 * the host application finds its destinations under it. Its users call no members on it.
 */
public interface AudioDestination {
}
