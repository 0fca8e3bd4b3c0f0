package unnamed;

/**
 * Makes the matcher of the ids that fit a name in one of the library's name tables.
 */
public interface MatcherFactory
{
   IdMatcher create(MatcherContext context, String name);
}
