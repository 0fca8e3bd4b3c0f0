/*
 * Describes the properties of a licence list entry as a singleton descriptor whose items are
 * LicenseItem objects. Each of the fourteen properties is a descriptor built lazily by its getter
 * and keyed by a numeric feature id, and collectChildren registers them after the parent's own
 * children. Reads and writes arrive through the parent types' many generic accessors. Those
 * accessors cast to LicenseItem and forward to one typed getter or setter per value kind. Each
 * typed method switches on the feature id and passes any id it does not handle back to the parent.
 */
package unnamed;

import java.util.List;

public class LicenseSettingsPage extends Described2 {

    /**
     * Single shared descriptor: the constructor is private, and every property descriptor built by
     * a getter below passes this instance as its owner.
     */
    public static final LicenseSettingsPage INSTANCE = new LicenseSettingsPage();
    /**
     * These explicit null initializers run after INSTANCE has been constructed, so anything
     * assigned to these fields during that construction would be reset to null and built again on
     * the next getter call.
     */
    private static StringSetting labelField = null;
    private static IntParameter licenseVersionField = null;
    private static StringSetting serialField = null;
    private static LongProperty expiryDateField = null;
    private static BooleanParameter2 requiresActivePlanField = null;
    private static BooleanParameter2 isActivatedField = null;
    private static BooleanParameter2 applicableForRequiredTypesField = null;
    private static BooleanParameter2 applicableForThisVersionField = null;
    private static BooleanParameter2 baseLicensePresentField = null;
    private static BooleanParameter2 baseLicenseExpiredField = null;
    private static ObjectSetting licenseField = null;
    private static BooleanParameter2 canShowActivateButtonField = null;
    private static BooleanParameter2 reserveScrollbarSpaceField = null;
    private static StringSetting notActivatedLabelField = null;

    private LicenseSettingsPage() {
        super("license_list_item_widget", 4626);
    }

    @Override
    public void init() {
        // Uses the parent's default flags; this descriptor adds no flags of its own.
        init(Described2.DEFAULT_FLAGS);
    }

    @Override
    protected void collectChildren(List list) {
        // The parent's children come first, then the fourteen property descriptors in a fixed
        // order. Because the getters are called here, any descriptor not yet built is created, so
        // every field is non-null afterwards.
        super.collectChildren(list);
        collectChildren(getLabelField(), list);
        collectChildren(getLicenseVersionField(), list);
        collectChildren(getSerialField(), list);
        collectChildren(getExpiryDateField(), list);
        collectChildren(getRequiresActivePlanField(), list);
        collectChildren(getIsActivatedField(), list);
        collectChildren(getApplicableForRequiredTypesField(), list);
        collectChildren(getApplicableForThisVersionField(), list);
        collectChildren(getBaseLicensePresentField(), list);
        collectChildren(getBaseLicenseExpiredField(), list);
        collectChildren(getLicenseField(), list);
        collectChildren(getCanShowActivateButtonField(), list);
        collectChildren(getReserveScrollbarSpaceField(), list);
        collectChildren(getNotActivatedLabelField(), list);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public Class getItemClass() {
        // The item type this descriptor reads and writes; every typed accessor below casts its
        // argument to it.
        return LicenseItem.class;
    }

    /**
     * Single factory behind createHost, createBooleanTarget and createElement, so each object made
     * through those hooks is a new LicenseItem and the casts in the routing accessors hold for it.
     */
    protected LicenseItem createItem() {
        return new LicenseItem();
    }

    @Override
    public String getPath() {
        return "core/activation";
    }

    public StringSetting getLabelField() {
        // Built on the first call only. The id passed here (13438) is the same key the string
        // accessors switch on, so changing one means changing the other.
        if (labelField == null) {
            labelField = new StringSetting("label", 13438, INSTANCE, null, null, 0, Integer.MAX_VALUE, 264);
        }
        // Runs only when assertions are enabled; after the branch above the field cannot be null.
        assert AssertHelper.check(labelField != null);
        return labelField;
    }

    public IntParameter getLicenseVersionField() {
        // Accepts the full int range; id 13439 is the only int case that setIntValue writes to the
        // item.
        if (licenseVersionField == null) {
            licenseVersionField = new IntParameter("license_version", 13439, INSTANCE, null, 264, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        assert AssertHelper.check(licenseVersionField != null);
        return licenseVersionField;
    }

    public StringSetting getSerialField() {
        // Id 13440 ties this descriptor to the serial cases in setStringValue and getStringValue.
        if (serialField == null) {
            serialField = new StringSetting("serial", 13440, INSTANCE, null, null, 0, Integer.MAX_VALUE, 264);
        }
        assert AssertHelper.check(serialField != null);
        return serialField;
    }

    public LongProperty getExpiryDateField() {
        if (expiryDateField == null) {
            // Full long range; id 13441 is the only id the long accessors handle themselves.
            expiryDateField = new LongProperty("expiry_date", 13441, INSTANCE, null, 264, Long.MIN_VALUE, Long.MAX_VALUE);
        }
        assert AssertHelper.check(expiryDateField != null);
        return expiryDateField;
    }

    public BooleanParameter2 getRequiresActivePlanField() {
        if (requiresActivePlanField == null) {
            // Boolean descriptors take no range; each id here matches a case in both
            // setBooleanValue and getBooleanValue.
            requiresActivePlanField = new BooleanParameter2("license_requires_active_plan", 13442, INSTANCE, null, 264);
        }
        assert AssertHelper.check(requiresActivePlanField != null);
        return requiresActivePlanField;
    }

    public BooleanParameter2 getIsActivatedField() {
        if (isActivatedField == null) {
            isActivatedField = new BooleanParameter2("is_license_activated", 13443, INSTANCE, null, 264);
        }
        assert AssertHelper.check(isActivatedField != null);
        return isActivatedField;
    }

    public BooleanParameter2 getApplicableForRequiredTypesField() {
        if (applicableForRequiredTypesField == null) {
            // Mind the ids: this descriptor is 13446 and the version check below is 13445. The
            // boolean switches map each id to its own item field, so swapping the numbers would
            // swap the two flags.
            applicableForRequiredTypesField = new BooleanParameter2("is_license_applicable_for_required_types", 13446, INSTANCE, null, 264);
        }
        assert AssertHelper.check(applicableForRequiredTypesField != null);
        return applicableForRequiredTypesField;
    }

    public BooleanParameter2 getApplicableForThisVersionField() {
        if (applicableForThisVersionField == null) {
            applicableForThisVersionField = new BooleanParameter2("is_license_applicable_for_this_version", 13445, INSTANCE, null, 264);
        }
        assert AssertHelper.check(applicableForThisVersionField != null);
        return applicableForThisVersionField;
    }

    public BooleanParameter2 getBaseLicensePresentField() {
        if (baseLicensePresentField == null) {
            baseLicensePresentField = new BooleanParameter2("is_base_license_present", 13983, INSTANCE, null, 264);
        }
        assert AssertHelper.check(baseLicensePresentField != null);
        return baseLicensePresentField;
    }

    public BooleanParameter2 getBaseLicenseExpiredField() {
        if (baseLicenseExpiredField == null) {
            baseLicenseExpiredField = new BooleanParameter2("is_base_license_expired", 13984, INSTANCE, null, 264);
        }
        assert AssertHelper.check(baseLicenseExpiredField != null);
        return baseLicenseExpiredField;
    }

    public ObjectSetting getLicenseField() {
        if (licenseField == null) {
            // Object-valued property with id 13329; when read through getObject, its value is cast
            // to ModelObject.
            licenseField = new ObjectSetting("license", 13329, INSTANCE, 264);
        }
        assert AssertHelper.check(licenseField != null);
        return licenseField;
    }

    public BooleanParameter2 getCanShowActivateButtonField() {
        if (canShowActivateButtonField == null) {
            canShowActivateButtonField = new BooleanParameter2("can_show_activate_button", 13381, INSTANCE, null, 264);
        }
        assert AssertHelper.check(canShowActivateButtonField != null);
        return canShowActivateButtonField;
    }

    public BooleanParameter2 getReserveScrollbarSpaceField() {
        if (reserveScrollbarSpaceField == null) {
            reserveScrollbarSpaceField = new BooleanParameter2("should_reserve_space_for_scrollbar", 13456, INSTANCE, null, 264);
        }
        assert AssertHelper.check(reserveScrollbarSpaceField != null);
        return reserveScrollbarSpaceField;
    }

    public StringSetting getNotActivatedLabelField() {
        if (notActivatedLabelField == null) {
            // Id 13447 links this descriptor to the not-activated label cases in the string
            // accessors.
            notActivatedLabelField = new StringSetting("license_not_activated_label", 13447, INSTANCE, null, null, 0, Integer.MAX_VALUE, 264);
        }
        assert AssertHelper.check(notActivatedLabelField != null);
        return notActivatedLabelField;
    }

    protected void setIntValue(LicenseItem item, int feature, int value) {
        assert AssertHelper.check(item != null);
        assert AssertHelper.check(feature != 0);
        // Only the licence version (13439) is written here. Any other id goes to the parent's
        // setHostInt, including the size-mode and padding ids that getIntValue reads from the
        // item.
        switch (feature) {
        case 13439:
            item.licenseVersion = value;
            return;
        }
        // Calls the parent's implementation rather than this class's override, so the fallback
        // does not route back into setIntValue.
        super.setHostInt(item, feature, value);
        return;
    }

    public int getIntValue(LicenseItem item, int feature) {
        assert AssertHelper.check(item != null);
        assert AssertHelper.check(feature != 0);
        // Besides the licence version, this reads ids 14 and 7620 to 7623 from the item's
        // size-mode and padding getters; any other id is answered by the parent.
        switch (feature) {
        case 14:
            return item.getSizeMode();
        case 13439:
            return item.getLicenseVersion();
        case 7620:
            return item.getPaddingLeft();
        case 7621:
            return item.getPaddingTop();
        case 7622:
            return item.getPaddingRight();
        case 7623:
            return item.getPaddingBottom();
        }
        return super.getHostInt(item, feature);
    }

    protected void setBooleanValue(LicenseItem item, int feature, boolean value) {
        assert AssertHelper.check(item != null);
        assert AssertHelper.check(feature != 0);
        // Eight ids map to item fields. For example, setBooleanValue(item, 13443, true) assigns
        // item.licenseActivated, which getBooleanValue then returns through isLicenseActivated().
        // Ids not listed go to the parent.
        switch (feature) {
        case 13442:
            item.requiresActivePlan = value;
            return;
        case 13443:
            item.licenseActivated = value;
            return;
        case 13445:
            item.applicableForThisVersion = value;
            return;
        case 13446:
            item.applicableForRequiredTypes = value;
            return;
        case 13983:
            item.baseLicensePresent = value;
            return;
        case 13984:
            item.baseLicenseExpired = value;
            return;
        case 13381:
            item.canShowActivateButton = value;
            return;
        case 13456:
            item.reserveSpaceForScrollbar = value;
            return;
        }
        super.setHostBoolean(item, feature, value);
        return;
    }

    public boolean getBooleanValue(LicenseItem item, int feature) {
        assert AssertHelper.check(item != null);
        assert AssertHelper.check(feature != 0);
        // Covers the eight writable flags plus six read-only ids (7600 to 7602, 7624, 7697 and
        // 7698) answered by the item's getters; writes to those six go to the parent instead of
        // the item.
        switch (feature) {
        case 13442:
            return item.requiresActivePlan();
        case 13443:
            return item.isLicenseActivated();
        case 13445:
            return item.isApplicableForThisVersion();
        case 13446:
            return item.isApplicableForRequiredTypes();
        case 13983:
            return item.isBaseLicensePresent();
        case 13984:
            return item.isBaseLicenseExpired();
        case 13381:
            return item.canShowActivateButton();
        case 7697:
            return item.isFillWidth();
        case 13456:
            return item.shouldReserveSpaceForScrollbar();
        case 7601:
            return item.isEnabled();
        case 7602:
            return item.isHoverable();
        case 7698:
            return item.isFillHeight();
        case 7600:
            return item.isShown();
        case 7624:
            return item.isClipped();
        }
        return super.getHostBoolean(item, feature);
    }

    protected void setStringValue(LicenseItem item, int feature, String value) {
        assert AssertHelper.check(item != null);
        assert AssertHelper.check(feature != 0);
        // Writes the label, serial and not-activated label. Id 7607 is read by getStringValue but
        // has no case here, so writes to it go through the parent.
        switch (feature) {
        case 13438:
            item.label = value;
            return;
        case 13440:
            item.serial = value;
            return;
        case 13447:
            item.notActivatedLabel = value;
            return;
        }
        // Delegates to the parent's setTargetString, not to this class's override, which would
        // route back here.
        super.setTargetString(item, feature, value);
        return;
    }

    public String getStringValue(LicenseItem item, int feature) {
        assert AssertHelper.check(item != null);
        assert AssertHelper.check(feature != 0);
        switch (feature) {
        case 13440:
            return item.getSerial();
        case 7607:
            return item.getTooltip();
        case 13438:
            return item.getLabel();
        case 13447:
            return item.getNotActivatedLabel();
        }
        return super.getTargetString(item, feature);
    }

    protected void setLongValue(LicenseItem item, int feature, long value) {
        assert AssertHelper.check(item != null);
        assert AssertHelper.check(feature != 0);
        // Only the expiry date (13441) is stored on the item; other ids fall through to the
        // parent.
        switch (feature) {
        case 13441:
            item.expiryDate = value;
            return;
        }
        // The item is passed to the parent's setLong as a Res. Because the parent version is
        // called, this does not loop through the override below.
        super.setLong((com.drarovan.ramona.core.Res) item, feature, value);
        return;
    }

    public long getLongValue(LicenseItem item, int feature) {
        assert AssertHelper.check(item != null);
        assert AssertHelper.check(feature != 0);
        switch (feature) {
        case 13441:
            return item.getExpiryDate();
        }
        // Parent's getLong, so other ids do not come back through this class's getLong override.
        return super.getLong(item, feature);
    }

    protected void setObjectValue(LicenseItem item, int feature, Object value) {
        assert AssertHelper.check(item != null);
        assert AssertHelper.check(feature != 0);
        // Any Object is accepted here, but the getObject route later casts the stored value to
        // ModelObject, so values read that way must be of that type.
        switch (feature) {
        case 13329:
            item.license = value;
            return;
        }
        super.setObject(item, feature, value);
        return;
    }

    public Object getObjectValue(LicenseItem item, int feature) {
        assert AssertHelper.check(item != null);
        assert AssertHelper.check(feature != 0);
        switch (feature) {
        case 13329:
            return item.getLicense();
        }
        return super.getObject(item, feature);
    }

    // Accessors of the base descriptors, routed to the typed versions above.

    @Override
    public boolean getHostBoolean(BooleanPropertyHost host, int feature) {
        // Each override below casts its argument to LicenseItem and forwards it to the typed
        // method for its value kind. The cast holds for objects made by createItem; an object of
        // another type makes the call throw ClassCastException.
        return getBooleanValue((LicenseItem) host, feature);
    }

    @Override
    protected void setHostBoolean(BooleanPropertyHost host, int feature, boolean value) {
        setBooleanValue((LicenseItem) host, feature, value);
    }

    @Override
    public int getHostInt(BooleanPropertyHost host, int feature) {
        return getIntValue((LicenseItem) host, feature);
    }

    @Override
    protected void setHostInt(BooleanPropertyHost host, int feature, int value) {
        setIntValue((LicenseItem) host, feature, value);
    }

    @Override
    protected BooleanPropertyHost createHost() {
        // All three create hooks share createItem, so hosts, boolean targets and elements are the
        // same kind of object.
        return createItem();
    }

    @Override
    public boolean getBooleanTargetFlag(BooleanTarget target, int feature) {
        return getBooleanValue((LicenseItem) target, feature);
    }

    @Override
    protected void setBooleanTargetFlag(BooleanTarget target, int feature, boolean value) {
        setBooleanValue((LicenseItem) target, feature, value);
    }

    @Override
    protected BooleanTarget createBooleanTarget() {
        return createItem();
    }

    @Override
    public String getTargetString(Target target, int feature) {
        return getStringValue((LicenseItem) target, feature);
    }

    @Override
    protected void setTargetString(Target target, int feature, String value) {
        setStringValue((LicenseItem) target, feature, value);
    }

    @Override
    public boolean getTargetBoolean(Target target, int feature) {
        return getBooleanValue((LicenseItem) target, feature);
    }

    @Override
    protected void setTargetBoolean(Target target, int feature, boolean value) {
        setBooleanValue((LicenseItem) target, feature, value);
    }

    @Override
    protected void setElementInt(com.drarovan.ramona.core.Element element, int feature, int value) {
        setIntValue((LicenseItem) element, feature, value);
    }

    @Override
    public int getElementInt(com.drarovan.ramona.core.Element element, int feature) {
        return getIntValue((LicenseItem) element, feature);
    }

    @Override
    protected void setObject(com.drarovan.ramona.core.Res res, int feature, Object value) {
        setObjectValue((LicenseItem) res, feature, value);
    }

    @Override
    public com.drarovan.ramona.core.ModelObject getObject(com.drarovan.ramona.core.Res res, int feature) {
        // The typed getter returns Object; this cast narrows it to ModelObject, so a stored value
        // of another type makes this call throw ClassCastException.
        return (com.drarovan.ramona.core.ModelObject) getObjectValue((LicenseItem) res, feature);
    }

    @Override
    protected void setString(com.drarovan.ramona.core.Res res, int feature, String value) {
        setStringValue((LicenseItem) res, feature, value);
    }

    @Override
    public String getString(com.drarovan.ramona.core.Res res, int feature) {
        return getStringValue((LicenseItem) res, feature);
    }

    @Override
    protected void setLong(com.drarovan.ramona.core.Res res, int feature, long value) {
        setLongValue((LicenseItem) res, feature, value);
    }

    @Override
    public long getLong(com.drarovan.ramona.core.Res res, int feature) {
        return getLongValue((LicenseItem) res, feature);
    }

    @Override
    protected void setInt(com.drarovan.ramona.core.Res res, int feature, int value) {
        setIntValue((LicenseItem) res, feature, value);
    }

    @Override
    public int getInt(com.drarovan.ramona.core.Res res, int feature) {
        return getIntValue((LicenseItem) res, feature);
    }

    @Override
    protected void setBoolean(com.drarovan.ramona.core.Res res, int feature, boolean value) {
        setBooleanValue((LicenseItem) res, feature, value);
    }

    @Override
    public boolean getBoolean(com.drarovan.ramona.core.Res res, int feature) {
        return getBooleanValue((LicenseItem) res, feature);
    }

    @Override
    protected com.drarovan.ramona.core.Element createElement() {
        return createItem();
    }
}
