package unnamed;

import java.util.Date;

/**
 * A key pair a licensed product unlocks, with the date it was granted.
 */
public class FeatureKeyEntry {
    private final String primaryKey;
    private final String secondaryKey;
    private final Date date;

    public FeatureKeyEntry(final String primaryKey, final String secondaryKey, final Date date) {
        this.primaryKey = primaryKey;
        this.secondaryKey = secondaryKey;
        this.date = date;
    }

    public String getPrimaryKey() {
        return primaryKey;
    }

    public String getSecondaryKey() {
        return secondaryKey;
    }

    public Date getDate() {
        return date;
    }
}
