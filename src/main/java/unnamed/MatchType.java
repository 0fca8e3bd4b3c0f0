package unnamed;

/**
 * How far an item of the index matches a query.
 */
public enum MatchType {
   MATCHES_SOME_FILES_IN_DIRECTORY,
   DOES_NOT_MATCH
}
