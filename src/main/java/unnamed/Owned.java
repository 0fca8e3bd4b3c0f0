package unnamed;

/**
 * A model type as the rest of the program sees it: the formatter of its values, the factory its
 * objects come from and the type its members are described by.
 */
public interface Owned extends Marker4
{
    Formatter getFormatter();

    Factory getFactory();

    Type getType();
}
