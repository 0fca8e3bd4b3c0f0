package unnamed;

/**
 * A source of audio that the host application offers; the host application finds its sources
 * under it. Its users call no members on it.
 */
public interface AudioSource {
}
