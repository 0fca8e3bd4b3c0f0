package unnamed;

/**
 * A location of music as the library root finds its index among the music locations. Its users
 * call no members on it.
 */
public interface MusicItemRef
{
}
