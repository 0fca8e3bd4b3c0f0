package unnamed;

/**
 * The owner of a tuple (ValuePair): the object the values belong to.
 */
public interface TupleOwner
{
}
