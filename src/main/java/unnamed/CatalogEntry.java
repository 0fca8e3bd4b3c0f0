package unnamed;

/**
 * An entry of the catalog: the name it is shown under, the key it sorts by, its document type and
 * subtype, and the source it was found in (null when it has none). EntryComparator orders entries
 * by these.
 */
public class CatalogEntry {
    String displayName = "";
    String sortKey = "";
    CatalogSource source;
    private DocumentType type;
    private String subtype = "";

    protected CatalogEntry() {
    }

    public CatalogEntry(final String displayName, final String sortKey, final DocumentType type, final String subtype, final CatalogSource source) {
        this.displayName = displayName;
        this.sortKey = sortKey;
        this.type = type;
        this.subtype = subtype;
        this.source = source;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public String getSortKey() {
        return this.sortKey;
    }

    public CatalogSource getSource() {
        return this.source;
    }

    public DocumentType getType() {
        return this.type;
    }

    public String getSubtype() {
        return this.subtype;
    }

    /**
     * Orders entries of the same type by subtype, ignoring case.
     */
    public int compareSubtype(final CatalogEntry other) {
        return this.subtype.compareToIgnoreCase(other.subtype);
    }
}
