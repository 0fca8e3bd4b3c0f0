package unnamed;

/**
 * The properties description a value accessor was made for.
 */
public interface PropertySource
{
}
