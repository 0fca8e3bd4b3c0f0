package unnamed;

/**
 * A settings object as its readers take it (a modulator's display state is one). Its users call no
 * members on it.
 */
public interface ReadableSettings
{
}
