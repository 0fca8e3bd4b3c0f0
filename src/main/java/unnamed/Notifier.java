package unnamed;

/**
 * What sends notices to those that listen; Listenable and Parameterized add nothing to it.
 */
public interface Notifier
{
}
