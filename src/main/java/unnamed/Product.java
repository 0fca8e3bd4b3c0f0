/*
 * Holds one licensed product's fixed terms: its id, the ids it requires and the ids linked to it,
 * its name, title and licence key, an overall level, a set of yes/no traits, a level per scope,
 * the scopes it covers wholly, and its feature ids, nodes and key entries. Each field is final and
 * set once by the constructor, and the getters read it back. The two-argument constructor fills
 * everything but the id and the required ids with empty, null or zero values, so such a product
 * reports no traits, level 0 in every scope and no features. The trait and scope queries are plain
 * set or map lookups, one method per enum constant.
 */
package unnamed;

import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A product a licence covers. A product may need other products licensed too: it needs one of
 * those whose ids it lists, or nothing when the list is empty. What the product grants (its
 * traits, its level in each scope, its feature ids, feature nodes and key entries) is what the
 * licence server describes for it; a product it does not describe grants nothing.
 */
public final class Product {
    /**
     * The yes/no terms a product carries.
     */
    public enum Trait {
        /**
         * Exactly one is/has method below tests each constant, and a trait counts only when its
         * constant is in the traits set passed to the constructor.
         */
        PRIMARY, PROTECTED, DEMO, ENABLED, COMPLETED, LOCAL_FEATURES, NETWORK_FEATURES, TRIAL_FEATURES,
        SHARED_FEATURES, FULL_ACCESS_FLAG, LOCAL_FEATURE_SET_FLAG, TRIAL_FLAG, SHARED_FLAG, ADMIN_FLAG,
        OWNER_FLAG, FULL_ACCESS, PROTECTED_MARKERS
    }

    /**
     * The scopes in which a product has a level and may cover all.
     */
    public enum Scope {
        /**
         * Each scope gives two independent answers, a level from the levels map and an all flag
         * from the allScopes set, and either can be present without the other.
         */
        OWNER, PRODUCT, DEMO, FREE, ADMIN, TRIAL, LOCAL, SHARED, NETWORK
    }

    private final int id;
    private final int[] requiredIds;
    /**
     * Empty, not null, for products made with the two-argument constructor.
     */
    private final int[] linkedIds;
    /**
     * productName, productTitle and licenseKey stay null for products made with the two-argument
     * constructor, so callers of their getters must allow for null.
     */
    private final String productName;
    private final String productTitle;
    private final String licenseKey;
    private final int level;
    private final Set<Trait> traits;
    /**
     * Scopes missing from this map read as level 0 through levelOf.
     */
    private final Map<Scope, Integer> levels;
    private final Set<Scope> allScopes;
    private final int[] featureIds;
    private final List<FeatureNode> featureNodes;
    private final List<FeatureKeyEntry> keyEntries;

    public Product(final int id, final int[] requiredIds) {
        // Defaults are no linked ids, null texts, level 0, empty trait and all-scope sets, an
        // immutable empty level map and no features.
        this(id, requiredIds, new int[0], null, null, null, 0, EnumSet.noneOf(Trait.class), Map.of(),
             EnumSet.noneOf(Scope.class), new int[0], Collections.emptyList(), Collections.emptyList());
    }

    /**
     * Stores each argument as given; a null set, map or list here makes the matching queries throw
     * when they are called.
     */
    public Product(final int id, final int[] requiredIds, final int[] linkedIds, final String productName,
                   final String productTitle, final String licenseKey, final int level, final Set<Trait> traits,
                   final Map<Scope, Integer> levels, final Set<Scope> allScopes, final int[] featureIds,
                   final List<FeatureNode> featureNodes, final List<FeatureKeyEntry> keyEntries) {
        this.id = id;
        this.requiredIds = requiredIds;
        this.linkedIds = linkedIds;
        this.productName = productName;
        this.productTitle = productTitle;
        this.licenseKey = licenseKey;
        this.level = level;
        this.traits = traits;
        this.levels = levels;
        this.allScopes = allScopes;
        this.featureIds = featureIds;
        this.featureNodes = featureNodes;
        this.keyEntries = keyEntries;
    }

    public int getId() {
        return id;
    }

    public int[] getRequiredIds() {
        return requiredIds;
    }

    public int[] getLinkedIds() {
        return linkedIds;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public String getLicenseKey() {
        return licenseKey;
    }

    public int getLevel() {
        return level;
    }

    public int[] getFeatureIds() {
        return featureIds;
    }

    public List<FeatureNode> getFeatureNodes() {
        return featureNodes;
    }

    public List<FeatureKeyEntry> getKeyEntries() {
        return keyEntries;
    }

    /**
     * Each trait query is one set lookup; for example, traits {DEMO, ENABLED} make isDemo and
     * isEnabled true and isPrimary false.
     */
    public boolean isPrimary() { return traits.contains(Trait.PRIMARY); }
    public boolean isProtected() { return traits.contains(Trait.PROTECTED); }
    public boolean isDemo() { return traits.contains(Trait.DEMO); }
    public boolean isEnabled() { return traits.contains(Trait.ENABLED); }
    public boolean isCompleted() { return traits.contains(Trait.COMPLETED); }
    public boolean hasLocalFeatures() { return traits.contains(Trait.LOCAL_FEATURES); }
    public boolean hasNetworkFeatures() { return traits.contains(Trait.NETWORK_FEATURES); }
    public boolean hasTrialFeatures() { return traits.contains(Trait.TRIAL_FEATURES); }
    public boolean hasSharedFeatures() { return traits.contains(Trait.SHARED_FEATURES); }
    public boolean hasFullAccessFlag() { return traits.contains(Trait.FULL_ACCESS_FLAG); }
    public boolean hasLocalFeatureSetFlag() { return traits.contains(Trait.LOCAL_FEATURE_SET_FLAG); }
    public boolean hasTrialFlag() { return traits.contains(Trait.TRIAL_FLAG); }
    public boolean hasSharedFlag() { return traits.contains(Trait.SHARED_FLAG); }
    public boolean hasAdminFlag() { return traits.contains(Trait.ADMIN_FLAG); }
    public boolean hasOwnerFlag() { return traits.contains(Trait.OWNER_FLAG); }
    public boolean hasFullAccess() { return traits.contains(Trait.FULL_ACCESS); }
    public boolean hasProtectedMarkers() { return traits.contains(Trait.PROTECTED_MARKERS); }

    /**
     * 0 stands both for a missing scope and for an explicit level 0, and the two can't be told
     * apart here; for example, levels {TRIAL=3} give getTrialLevel 3 and getOwnerLevel 0.
     */
    private int levelOf(final Scope scope) {
        return levels.getOrDefault(scope, 0);
    }

    /**
     * The all flags come from allScopes alone, so with allScopes {OWNER} and an empty levels map,
     * isOwnerAll is true while getOwnerLevel is 0.
     */
    public boolean isOwnerAll() { return allScopes.contains(Scope.OWNER); }
    public int getOwnerLevel() { return levelOf(Scope.OWNER); }
    public boolean isProductAll() { return allScopes.contains(Scope.PRODUCT); }
    public int getProductLevel() { return levelOf(Scope.PRODUCT); }
    public boolean isDemoAll() { return allScopes.contains(Scope.DEMO); }
    public int getDemoLevel() { return levelOf(Scope.DEMO); }
    public boolean isFreeAll() { return allScopes.contains(Scope.FREE); }
    public int getFreeLevel() { return levelOf(Scope.FREE); }
    public boolean isAdminAll() { return allScopes.contains(Scope.ADMIN); }
    public int getAdminLevel() { return levelOf(Scope.ADMIN); }
    public boolean isTrialAll() { return allScopes.contains(Scope.TRIAL); }
    public int getTrialLevel() { return levelOf(Scope.TRIAL); }
    public boolean isLocalAll() { return allScopes.contains(Scope.LOCAL); }
    public int getLocalLevel() { return levelOf(Scope.LOCAL); }
    public boolean isSharedAll() { return allScopes.contains(Scope.SHARED); }
    public int getSharedLevel() { return levelOf(Scope.SHARED); }
    public boolean isNetworkAll() { return allScopes.contains(Scope.NETWORK); }
    public int getNetworkLevel() { return levelOf(Scope.NETWORK); }
}
