/*
 * Merges the products of one or more licenses into one licensing state and answers queries on it.
 * Products enter through addFeature, reached from setStateFor for an active product or from
 * collectFeatures, which scans license lists in two passes. addFeature skips ids already seen,
 * lets the highest-level product set the name, title, key and expiry, ORs the flags, ANDs the
 * all-values, keeps the largest of each level and indexes key entries and feature-node trees.
 * isLicensed checks a key against the expiry, while needsRefresh and isSupersetOf compare whole
 * states.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Licensing state container and evaluator.
 */
public final class LicenseState {
    /**
     * Fixed id under which ownerFeatures starts with one FeatureSet, so hasOwnerAccess is true for
     * it on a new state.
     */
    private static final UUID DEMO_ID = UUID.fromString("4b59d46a-83d8-4bbc-9929-03922524eeb0");

    /**
     * Blanket feature flags: each is ORed in from every added product and never cleared by
     * addFeature.
     */
    private boolean fullAccess = false;
    private boolean hasLocalFeatures = false;
    private boolean hasNetworkFeatures = false;
    private boolean hasTrialFeatures = false;
    private boolean hasSharedFeatures = false;

    /**
     * Key details indexed by primary/secondary key; a later entry with the same pair replaces the
     * earlier one.
     */
    private final HashMap detailsByKey = new HashMap();
    /**
     * Feature sets keyed by UUID, merged per id by addFeatureNode.
     */
    private final HashMap ownerFeatures = new HashMap(Map.of(DEMO_ID, new FeatureSet(DEMO_ID)));
    private final HashMap productFeatures = new HashMap();
    private final HashMap adminFeatures = new HashMap();
    /**
     * Union of the feature ids of all added products.
     */
    private final HashSet featureIds = new HashSet();

    /**
     * Starts true and is ANDed with isEnabled of each product that is neither demo nor protected,
     * so one disabled such product disables the state.
     */
    private boolean enabled = true;
    private String productName = null;
    /**
     * Default title, kept until a product with a level above 0 is added.
     */
    private String productTitle = "Example Suite Demo";

    private boolean fullAccessFlag = false;
    private boolean localFeatureSetFlag = false;
    private boolean trialFlag = false;
    private boolean sharedFlag = false;
    private boolean adminFlag = false;
    private boolean ownerFlag = false;

    /**
     * Each xAll starts true and turns false once any product reports false; each xLevel keeps the
     * largest value reported.
     */
    private boolean ownerAll = true;
    private int ownerLevel = 0;
    private boolean productAll = true;
    private int productLevel = 0;

    private boolean localAll = true;
    private int localLevel = 0;
    private boolean trialAll = true;
    private int trialLevel = 0;
    private boolean sharedAll = true;
    private int sharedLevel = 0;
    private boolean networkAll = true;
    private int networkLevel = 0;

    private boolean adminAll = true;
    private int adminLevel = 0;
    private boolean freeAll = true;
    private int freeLevel = 0;
    private boolean demoAll = true;
    /**
     * Starts at -1, so a product reporting demo level 0 still raises it to 0.
     */
    private int demoLevel = -1;

    private boolean completedFlag = false;
    /**
     * Level and id of the product that supplied name, title, key and expiry date; expiryIndex
     * stays -1 until a product with a level above 0 arrives.
     */
    private int maxLevel = 0;
    private int expiryIndex = -1;
    private String licenseKey = null;

    /**
     * Ids of added products in the order added, without duplicates; addFeature and the
     * protected-product filter read it.
     */
    private List seenFeatureIds = new ArrayList(3);

    private boolean nonProtectedFlag;
    private boolean protectedFlag = false;
    private ActivationStatus currentState;
    private boolean primaryDemo;
    private int revision;
    private boolean signedOff;
    private boolean expiredFlag;
    private boolean demoFlag;

    private Date expiryDate;

    public LicenseState() {
    }

    /**
     * Maps and the id set get new containers holding the same entries, so their FeatureSet and
     * FeatureDetail values are shared with the source.
     */
    public LicenseState(LicenseState o) {
        this.fullAccess = o.fullAccess;
        this.hasLocalFeatures = o.hasLocalFeatures;
        this.hasNetworkFeatures = o.hasNetworkFeatures;
        this.hasTrialFeatures = o.hasTrialFeatures;
        this.hasSharedFeatures = o.hasSharedFeatures;
        this.featureIds.addAll(o.featureIds);
        this.detailsByKey.putAll(o.detailsByKey);
        this.ownerFeatures.putAll(o.ownerFeatures);
        this.productFeatures.putAll(o.productFeatures);
        this.adminFeatures.putAll(o.adminFeatures);
        this.enabled = o.enabled;
        this.productName = o.productName;
        this.productTitle = o.productTitle;
        this.fullAccessFlag = o.fullAccessFlag;
        this.localFeatureSetFlag = o.localFeatureSetFlag;
        this.trialFlag = o.trialFlag;
        this.sharedFlag = o.sharedFlag;
        this.adminFlag = o.adminFlag;
        this.ownerFlag = o.ownerFlag;
        this.ownerAll = o.ownerAll;
        this.ownerLevel = o.ownerLevel;
        this.productAll = o.productAll;
        this.productLevel = o.productLevel;
        this.localAll = o.localAll;
        this.localLevel = o.localLevel;
        this.trialAll = o.trialAll;
        this.trialLevel = o.trialLevel;
        this.sharedAll = o.sharedAll;
        this.sharedLevel = o.sharedLevel;
        this.networkAll = o.networkAll;
        this.networkLevel = o.networkLevel;
        this.adminAll = o.adminAll;
        this.adminLevel = o.adminLevel;
        this.freeAll = o.freeAll;
        this.freeLevel = o.freeLevel;
        this.demoAll = o.demoAll;
        this.demoLevel = o.demoLevel;
        this.completedFlag = o.completedFlag;
        this.maxLevel = o.maxLevel;
        this.expiryIndex = o.expiryIndex;
        this.licenseKey = o.licenseKey;
        this.seenFeatureIds = o.seenFeatureIds;
        this.nonProtectedFlag = o.nonProtectedFlag;
        this.protectedFlag = o.protectedFlag;
        this.currentState = o.currentState;
        this.primaryDemo = o.primaryDemo;
        this.revision = o.revision;
        this.signedOff = o.signedOff;
        this.expiredFlag = o.expiredFlag;
        this.demoFlag = o.demoFlag;
        this.expiryDate = o.expiryDate;
    }

    /**
     * An active product is added with no date; the status and revision are stored for any status,
     * so a non-active status replaces currentState without adding a product.
     */
    public void setStateFor(Product d, ActivationStatus state, int revision) {
        if (state == ActivationStatus.ACTIVE) {
            this.addFeature(d, null);
        }

        this.currentState = state;
        this.revision = revision;
    }

    /**
     * The primary pass runs first, so the products it adds are already in seenFeatureIds when the
     * protected pass checks required ids.
     */
    public void collectFeatures(List groups, Activation resolver) {
        this.collectMatching(groups, resolver, (Filter) (candidate) -> ((Product) candidate).isPrimary());
        // Protected features are taken when they require nothing or one of their required ids was already seen.
        this.collectMatching(groups, resolver, (Filter) (candidate) -> {
            Product d = (Product) candidate;
            if (d.isProtected()) {
                int[] is = d.getRequiredIds();
                if (is.length == 0) {
                    return true;
                }
                for (int i = 0; i < is.length; i++) {
                    // Each Integer is unboxed for comparison with the required int id.
                    for (Integer integer : (List<Integer>) this.seenFeatureIds) {
                        if (integer == is[i]) {
                            return true;
                        }
                    }
                }
            }
            return false;
        });
    }

    /**
     * Each product of each license is tested with the filter and added with its license's date,
     * which becomes the expiry when that product has the highest level.
     */
    private void collectMatching(List list, Activation resolver, Filter filter) {
        for (License product : (List<License>) list) {
            for (Product d : (List<Product>) product.getProducts()) {
                if (filter.accepts(d)) {
                    this.addFeature(d, product.getDate());
                }

                // Linked ids are resolved through the resolver; the assertion requires each to
                // exist, and the null check keeps runs with assertions off from failing on a
                // missing one.
                int[] ids = d.getLinkedIds();
                for (int index = 0; index < ids.length; index++) {
                    Product d1 = resolver.getProduct(ids[index]);
                    assert AssertSupport.check(d1 != null);

                    if (d1 != null && filter.accepts(d1)) {
                        this.addFeature(d, product.getDate());
                    }
                }
            }
        }
    }

    public void addFeature(Product d, Date date) {
        int featureId = d.getId();

        // Runs before the duplicate check, so a repeat of the current top product still adjusts
        // its expiry: a later date replaces the stored one, an earlier or equal one is kept, and a
        // null date clears it, which isLicensed reads as no expiry limit.
        if (this.expiryIndex == featureId && this.expiryDate != null) {
            if (date == null) {
                this.expiryDate = date;
            } else {
                this.expiryDate = (date == null || !date.after(this.expiryDate)) ? this.expiryDate : date;
            }
        }

        // Everything below happens once per product id; a repeat only touches the expiry above.
        if (this.seenFeatureIds.contains(featureId)) {
            return;
        }

        boolean protectedMarker = d.isProtected();
        boolean demo = d.isDemo();
        // Becomes true once any product that is neither protected nor demo is added; isFree reads
        // it.
        this.nonProtectedFlag = this.nonProtectedFlag | (!protectedMarker && !demo);
        this.seenFeatureIds.add(featureId);

        // Strictly greater, so on equal levels the first product keeps its place: levels 2 then 2
        // keep the first, 2 then 3 switch to the second. Because maxLevel starts at 0, a level-0
        // product never takes over.
        if (this.maxLevel < d.getLevel()) {
            this.primaryDemo = demo;
            this.productName = d.getProductName();
            this.productTitle = d.getProductTitle();
            this.licenseKey = d.getLicenseKey();

            this.maxLevel = d.getLevel();
            this.expiryIndex = d.getId();
            this.expiryDate = date;
        }

        // Demo and protected products cannot clear enabled.
        if (!demo && !protectedMarker) {
            this.enabled &= d.isEnabled();
        }

        this.hasLocalFeatures |= d.hasLocalFeatures();
        this.hasNetworkFeatures |= d.hasNetworkFeatures();
        this.hasTrialFeatures |= d.hasTrialFeatures();
        this.hasSharedFeatures |= d.hasSharedFeatures();

        for (int key : d.getFeatureIds()) {
            this.featureIds.add(key);
        }

        // Each node is walked together with all its children, see addFeatureNode.
        for (FeatureNode node : (List<FeatureNode>) d.getFeatureNodes()) {
            this.addFeatureNode(node);
        }

        // Each key entry is stored under primary/secondary with its date, for isLicensed to
        // compare against the expiry.
        for (FeatureKeyEntry entry : (List<FeatureKeyEntry>) d.getKeyEntries()) {
            FeatureDetail detail = new FeatureDetail(entry.getPrimaryKey(), entry.getSecondaryKey(), entry.getDate());
            String key = this.featureKey(entry.getPrimaryKey(), entry.getSecondaryKey());
            this.detailsByKey.put(key, detail);
        }

        this.fullAccessFlag |= d.hasFullAccessFlag();
        this.localFeatureSetFlag |= d.hasLocalFeatureSetFlag();
        this.trialFlag |= d.hasTrialFlag();
        this.sharedFlag |= d.hasSharedFlag();
        this.adminFlag |= d.hasAdminFlag();
        this.ownerFlag |= d.hasOwnerFlag();
        this.completedFlag |= d.isCompleted();
        this.fullAccess |= d.hasFullAccess();
        this.protectedFlag |= d.hasProtectedMarkers();

        this.ownerAll &= d.isOwnerAll();
        this.productAll &= d.isProductAll();
        this.ownerLevel = Math.max(this.ownerLevel, d.getOwnerLevel());
        this.productLevel = Math.max(this.productLevel, d.getProductLevel());
        this.demoAll &= d.isDemoAll();
        this.demoLevel = Math.max(this.demoLevel, d.getDemoLevel());
        this.freeAll &= d.isFreeAll();
        this.freeLevel = Math.max(this.freeLevel, d.getFreeLevel());
        this.adminAll &= d.isAdminAll();
        this.adminLevel = Math.max(this.adminLevel, d.getAdminLevel());
        this.trialAll &= d.isTrialAll();
        this.trialLevel = Math.max(this.trialLevel, d.getTrialLevel());
        this.localAll &= d.isLocalAll();
        this.localLevel = Math.max(this.localLevel, d.getLocalLevel());
        this.sharedAll &= d.isSharedAll();
        this.sharedLevel = Math.max(this.sharedLevel, d.getSharedLevel());
        this.networkAll &= d.isNetworkAll();
        this.networkLevel = Math.max(this.networkLevel, d.getNetworkLevel());
    }

    /**
     * Wraps the node in a FeatureSet, merges it with any set already stored under the same UUID,
     * then recurses into the children; nodes of other types are not stored, but their children are
     * still visited.
     */
    private void addFeatureNode(FeatureNode g) {
        FeatureSet k = new FeatureSet(g);
        UUID uuid = k.getId();
        // Type codes 10, 20 and 30 select the owner, product and admin maps.
        if (g.getType() == 10) {
            this.ownerFeatures.put(uuid, k.mergeWith((FeatureSet) this.ownerFeatures.get(uuid)));
        } else if (g.getType() == 20) {
            this.productFeatures.put(uuid, k.mergeWith((FeatureSet) this.productFeatures.get(uuid)));
        } else if (g.getType() == 30) {
            this.adminFeatures.put(uuid, k.mergeWith((FeatureSet) this.adminFeatures.get(uuid)));
        }

        for (FeatureNode g1 : (List<FeatureNode>) g.getChildren()) {
            this.addFeatureNode(g1);
        }
    }

    public boolean containsFeatureId(int id) {
        return this.seenFeatureIds.contains(id);
    }

    /**
     * seenFeatureIds holds no duplicates when filled by addFeature, so equal sizes plus
     * containment of each id mean equal id sets; the activation status must also be the same
     * object.
     */
    public boolean sameFeatures(LicenseState o) {
        if (this.seenFeatureIds.size() != o.seenFeatureIds.size()) {
            return false;
        }

        for (Integer integer : (List<Integer>) this.seenFeatureIds) {
            if (!o.containsFeatureId(integer)) {
                return false;
            }
        }

        return this.currentState == o.getState();
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Full access licenses every key. Otherwise the detail for s/s1 must exist and, when an expiry
     * date is set, be strictly before it: a detail dated on the expiry itself is refused, and an
     * unknown key returns false.
     */
    public boolean isLicensed(String s, String s1) {
        if (this.fullAccess) {
            return true;
        }

        FeatureDetail detail = (FeatureDetail) this.detailsByKey.get(this.featureKey(s, s1));
        if (detail != null) {
            return this.expiryDate == null || detail.getDate().before(this.expiryDate);
        }

        return false;
    }

    public boolean hasProtectedMarkers() {
        return this.protectedFlag;
    }

    public boolean hasFullAccess() {
        return this.fullAccessFlag;
    }

    public boolean hasLocalFeatureSet() {
        return this.localFeatureSetFlag;
    }

    public boolean hasAdminFlag() {
        return this.adminFlag;
    }

    public boolean hasOwnerFlag() {
        return this.ownerFlag;
    }

    public boolean hasTrialFlag() {
        return this.trialFlag;
    }

    /**
     * Whether the state comes from a trial: one of its details carries the trial flag.
     */
    public boolean isTrial() {
        return this.trialFlag;
    }

    public boolean hasSharedFlag() {
        return this.sharedFlag;
    }

    public int getOwnerLevel() {
        return this.ownerLevel;
    }

    public int getProductLevel() {
        return this.productLevel;
    }

    public boolean isLocalAll() {
        return this.localAll;
    }

    public int getLocalLevel() {
        return this.localLevel;
    }

    public boolean isTrialAll() {
        return this.trialAll;
    }

    public int getTrialLevel() {
        return this.trialLevel;
    }

    public int getSharedLevel() {
        return this.sharedLevel;
    }

    public boolean isSharedAll() {
        return this.sharedAll;
    }

    public int getNetworkLevel() {
        return this.networkLevel;
    }

    public boolean isNetworkAll() {
        return this.networkAll;
    }

    public int getAdminLevel() {
        return this.adminLevel;
    }

    public boolean isAdminAll() {
        return this.adminAll;
    }

    public boolean isFreeAll() {
        return this.freeAll;
    }

    public int getFreeLevel() {
        return this.freeLevel;
    }

    public boolean isDemoAll() {
        return this.demoAll;
    }

    public int getDemoLevel() {
        return this.demoLevel;
    }

    public boolean isCompleted() {
        return this.completedFlag;
    }

    /**
     * Each access check passes on its blanket flag or on a feature set stored under the given id.
     */
    public boolean hasOwnerAccess(UUID uuid) {
        return this.hasLocalFeatures || this.ownerFeatures.get(uuid) != null;
    }

    public boolean hasNetworkAccess(UUID uuid) {
        return this.hasNetworkFeatures || this.productFeatures.get(uuid) != null;
    }

    public boolean hasAdminAccess(UUID uuid) {
        return this.hasTrialFeatures || this.adminFeatures.get(uuid) != null;
    }

    public boolean hasLocalFeatures() {
        return this.hasLocalFeatures;
    }

    public boolean hasNetworkFeatures() {
        return this.hasNetworkFeatures;
    }

    public boolean hasTrialFeatures() {
        return this.hasTrialFeatures;
    }

    public boolean hasSharedFeatures() {
        return this.hasSharedFeatures;
    }

    public HashMap getOwnerFeatures() {
        return this.ownerFeatures;
    }

    public HashMap getProductFeatures() {
        return this.productFeatures;
    }

    public HashMap getAdminFeatures() {
        return this.adminFeatures;
    }

    public Set getFeatureIds() {
        return this.featureIds;
    }

    public String getProductName() {
        return this.productName;
    }

    public String getProductTitle() {
        return this.productTitle;
    }

    public int getExpiryIndex() {
        return this.expiryIndex;
    }

    public boolean hasNonProtectedFeatures() {
        return this.nonProtectedFlag;
    }

    public String getLicenseKey() {
        return this.licenseKey;
    }

    public ActivationStatus getState() {
        return this.currentState;
    }

    public boolean isPrimaryDemo() {
        return this.primaryDemo;
    }

    /**
     * Free when no product that is neither protected nor demo was added and the top-level product
     * is not a demo; a new state is free.
     */
    public boolean isFree() {
        return !this.nonProtectedFlag && !this.primaryDemo;
    }

    public int getRevision() {
        return this.revision;
    }

    public boolean isOwnerEnabled() {
        return this.ownerAll;
    }

    public boolean isFeatureEnabled() {
        return this.productAll;
    }

    public void setSignedOff(boolean signedOff) {
        this.signedOff = signedOff;
    }

    public boolean isSignedOff() {
        return this.signedOff;
    }

    public void setExpired(boolean expired) {
        this.expiredFlag = expired;
    }

    public boolean isExpired() {
        return this.expiredFlag;
    }

    public boolean isDemo() {
        return this.demoFlag;
    }

    public void setDemo(boolean demo) {
        this.demoFlag = demo;
    }

    /**
     * Returns false only when all the feature flags, marker flags, fullAccess and completedFlag
     * are true and all the xAll fields are false; a new state returns true because
     * hasLocalFeatures starts false.
     */
    public boolean needsRefresh() {
        return !this.hasLocalFeatures || !this.hasNetworkFeatures || ((!this.hasTrialFeatures ? 1 : 0) | (!this.hasSharedFeatures ? 1 : 0)) != 0
                || !this.fullAccess || !this.fullAccessFlag || !this.localFeatureSetFlag
                || !this.trialFlag || !this.sharedFlag || !this.adminFlag
                || !this.ownerFlag || this.ownerAll || this.productAll
                || this.localAll || this.trialAll || this.sharedAll
                || this.networkAll || this.adminAll || this.freeAll
                || this.demoAll || !this.completedFlag || !this.protectedFlag;
    }

    /**
     * A state needing no refresh covers any other; otherwise it never covers one needing none.
     * Then each category with xAll set here requires xAll set there and a level no higher:
     * trialAll true with trialLevel 2 here against trialLevel 3 there fails, while categories with
     * xAll false here are not checked.
     */
    public boolean isSupersetOf(LicenseState o) {
        if (!this.needsRefresh()) {
            return true;
        }
        if (!o.needsRefresh()) {
            return false;
        }

        return (!this.trialAll || this.trialLevel >= o.getTrialLevel() && o.isTrialAll())
                && (!this.sharedAll || this.sharedLevel >= o.getSharedLevel() && o.isSharedAll())
                && (!this.localAll || this.localLevel >= o.getLocalLevel() && o.isLocalAll())
                && (!this.freeAll || this.freeLevel >= o.getFreeLevel() && o.isFreeAll())
                && (!this.adminAll || this.adminLevel >= o.getAdminLevel() && o.isAdminAll())
                && (!this.ownerAll || this.ownerLevel >= o.getOwnerLevel() && o.isOwnerEnabled())
                && (!this.productAll || this.productLevel >= o.getProductLevel() && o.isFeatureEnabled())
                && (!this.networkAll || this.networkLevel >= o.getNetworkLevel() && o.isNetworkAll())
                && (!this.demoAll || this.demoLevel >= o.getDemoLevel() && o.isDemoAll());
    }

    /**
     * Joins the two parts with a slash, the same key addFeature stores details under.
     */
    private String featureKey(String s, String s1) {
        return s + "/" + s1;
    }
}
