package unnamed;

/**
 * The sections of the search source browser, in the order their tabs are shown. The lower-case
 * name is the key of the tab's label.
 */
public enum SectionKind
{
   COLLECTIONS,
   LOCATIONS,
   PACKAGES
}
