package unnamed;

/**
 * Where a preference kept in a file of its own is stored: by default with the user's other
 * preferences.
 */
public enum PreferenceScope {
    DEFAULT
}
