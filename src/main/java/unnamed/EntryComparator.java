/*
 * Orders catalog entries for display. It compares the display name ignoring case, then puts
 * entries with a source before those without. Next come type ordinal, the preferred architecture
 * for some device entries, subtype, sort key and finally source rank.
 */
package unnamed;

class EntryComparator implements OrderingRule {
    @Override
    public boolean accepts(ContentItem item) {
        return item instanceof CatalogEntry;
    }

    public int compareEntries(final CatalogEntry catalogEntry, final CatalogEntry catalogEntry2) {
        int n = catalogEntry.displayName.compareToIgnoreCase(catalogEntry2.displayName);
        if (n != 0) {
            return n;
        }
        // Sourceless entries sort after sourced ones, and two sourceless entries with equal names
        // are ordered by type alone.
        if (catalogEntry.source == null) {
            if (catalogEntry2.source == null) {
                return catalogEntry.getType().ordinal() - catalogEntry2.getType().ordinal();
            }
            return 1;
        } else {
            if (catalogEntry2.source == null) {
                return -1;
            }
            // Subtracting ordinals puts the earlier-declared type first; ordinals 1 and 3 give -2.
            n = catalogEntry.getType().ordinal() - catalogEntry2.getType().ordinal();
            if (n != 0) {
                return n;
            }
            if (catalogEntry.getType() != DocumentType.DRAROVAN_DEVICE && catalogEntry instanceof DeviceEntry && catalogEntry2 instanceof DeviceEntry) {
                // The preferred architecture sorts first (0 before 1); this applies only to device
                // entries of types other than DRAROVAN_DEVICE.
                n = ((MachineArch.isPreferred(((DeviceEntry) catalogEntry).getChildren()) ? 0 : 1) - (MachineArch.isPreferred(((DeviceEntry) catalogEntry2).getChildren()) ? 0 : 1));
                if (n != 0) {
                    return n;
                }
            }
            n = catalogEntry.compareSubtype(catalogEntry2);
            if (n != 0) {
                return n;
            }
            n = catalogEntry.sortKey.compareToIgnoreCase(catalogEntry2.sortKey);
            if (n != 0) {
                return n;
            }
            // Last tie-breaker: the lower rank comes first, and entries equal in every field
            // compare as 0.
            return catalogEntry.source.getRank() - catalogEntry2.source.getRank();
        }
    }

    @Override
    public int compare(Object first, Object second) {
        // Casts without checking, so only CatalogEntry objects, the ones accepts admits, may be
        // passed.
        return this.compareEntries((CatalogEntry) first, (CatalogEntry) second);
    }
}
