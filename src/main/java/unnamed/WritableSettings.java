package unnamed;

/**
 * A settings object as its writers take it (a modulator's display state is one). Its users call no
 * members on it.
 */
public interface WritableSettings
{
}
