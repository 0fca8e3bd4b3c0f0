package unnamed;

/**
 * The kind of an entry of the library browser.
 */
public enum EntryType {
   MODULES;
}
