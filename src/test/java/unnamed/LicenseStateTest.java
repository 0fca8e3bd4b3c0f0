/*
 * Checks how LicenseState decides whether a key entry is licensed. A fresh state grants nothing. A
 * product added with a licence date grants only those FeatureKeyEntry items whose own date is not
 * after that expiry. The product helper builds a minimal Product in which only the level and the
 * entries vary.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Date;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class LicenseStateTest {
    /**
     * The id, arrays, name, title, key, single ENABLED trait and empty maps and sets are the same
     * on every call, so tests differ only in level and key entries.
     */
    private static Product product(final int level, final List<FeatureKeyEntry> entries) {
        return new Product(7, new int[0], new int[0], "name", "title", "KEY", level,
                           EnumSet.of(Product.Trait.ENABLED), Map.of(), EnumSet.noneOf(Product.Scope.class),
                           new int[0], List.of(), entries);
    }

    @Test
    void withoutLicenceNothingIsLicensed() {
        final LicenseState state = new LicenseState();
        assertFalse(state.isLicensed("instrument", "pack"));
        assertFalse(state.hasNetworkAccess(UUID.randomUUID()));
        assertFalse(state.hasAdminAccess(UUID.randomUUID()));
    }

    @Test
    void keyEntryIsLicensedOnlyWhenGrantedBeforeTheLicenceExpiry() {
        final Date expiry = new Date(2_000_000L);
        final LicenseState state = new LicenseState();
        // Dates are milliseconds since the epoch. "old" at 1,000,000 falls before the 2,000,000
        // expiry and counts, while "new" at 3,000,000 falls after it and does not.
        state.addFeature(product(1, List.of(new FeatureKeyEntry("old", "pack", new Date(1_000_000L)),
                                            new FeatureKeyEntry("new", "pack", new Date(3_000_000L)))), expiry);
        assertTrue(state.isLicensed("old", "pack"));
        assertFalse(state.isLicensed("new", "pack"));
        assertFalse(state.isLicensed("other", "pack"));
    }

    @Test
    void laterLicenceDateExtendsTheExpiryOfTheTopProduct() {
        final LicenseState state = new LicenseState();
        final Product product = product(1, List.of(new FeatureKeyEntry("k", "p", new Date(3_000_000L))));
        state.addFeature(product, new Date(2_000_000L));
        assertFalse(state.isLicensed("k", "p"));
        // Adding the same product again with 4,000,000 moves the expiry past the entry's
        // 3,000,000, so the entry refused before now counts.
        state.addFeature(product, new Date(4_000_000L));
        assertTrue(state.isLicensed("k", "p"));
    }
}
