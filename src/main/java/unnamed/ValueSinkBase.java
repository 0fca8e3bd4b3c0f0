package unnamed;

/**
 * Root of the value sink types. It has no members; ValueSink2 builds on it.
 */
public interface ValueSinkBase
{
}
