package unnamed;

/**
 * Common base of the query kinds (entries and markers); it declares nothing itself.
 */
public interface QueryType
{
}
