package unnamed;

import java.util.Date;

/**
 * The key pair and grant date a licence state keeps for one key entry of its products.
 */
public final class FeatureDetail extends FeatureKeyEntry {
    public FeatureDetail(final String primaryKey, final String secondaryKey, final Date date) {
        super(primaryKey, secondaryKey, date);
    }
}
