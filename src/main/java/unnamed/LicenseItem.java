package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A licence as the licence settings page ({@link LicenseSettingsPage}) shows it. A setter records
 * the change, then stores the value and tells the member's listeners; the other writes only store
 * and tell; the listener pairs add and remove a listener of the member; a list tells its attached
 * listeners of each insertion and removal. The members its descriptor reads by id without
 * declaring them are kept among its member values.
 */
public class LicenseItem extends BooleanTarget implements com.drarovan.ramona.core.Element {
    int licenseVersion;
    boolean requiresActivePlan;
    boolean licenseActivated;
    boolean applicableForThisVersion;
    boolean applicableForRequiredTypes;
    boolean baseLicensePresent;
    boolean baseLicenseExpired;
    boolean canShowActivateButton;
    boolean reserveSpaceForScrollbar;
    String label;
    String serial;
    String notActivatedLabel;
    long expiryDate;
    Object license;

    public int getLicenseVersion() {
        return licenseVersion;
    }

    public int getSizeMode() {
        final Integer value = (Integer) getMemberValue(14);
        return value == null ? 0 : value;
    }

    public int getPaddingLeft() {
        final Integer value = (Integer) getMemberValue(7620);
        return value == null ? 0 : value;
    }

    public int getPaddingTop() {
        final Integer value = (Integer) getMemberValue(7621);
        return value == null ? 0 : value;
    }

    public int getPaddingRight() {
        final Integer value = (Integer) getMemberValue(7622);
        return value == null ? 0 : value;
    }

    public int getPaddingBottom() {
        final Integer value = (Integer) getMemberValue(7623);
        return value == null ? 0 : value;
    }

    public boolean requiresActivePlan() {
        final Boolean value = (Boolean) getMemberValue(13442);
        return value == null ? false : value;
    }

    public boolean isLicenseActivated() {
        return licenseActivated;
    }

    public boolean isApplicableForThisVersion() {
        return applicableForThisVersion;
    }

    public boolean isApplicableForRequiredTypes() {
        return applicableForRequiredTypes;
    }

    public boolean isBaseLicensePresent() {
        return baseLicensePresent;
    }

    public boolean isBaseLicenseExpired() {
        return baseLicenseExpired;
    }

    public boolean canShowActivateButton() {
        final Boolean value = (Boolean) getMemberValue(13381);
        return value == null ? false : value;
    }

    public boolean shouldReserveSpaceForScrollbar() {
        final Boolean value = (Boolean) getMemberValue(13456);
        return value == null ? false : value;
    }

    public boolean isFillWidth() {
        final Boolean value = (Boolean) getMemberValue(7697);
        return value == null ? false : value;
    }

    public boolean isEnabled() {
        final Boolean value = (Boolean) getMemberValue(7601);
        return value == null ? false : value;
    }

    public boolean isHoverable() {
        final Boolean value = (Boolean) getMemberValue(7602);
        return value == null ? false : value;
    }

    public boolean isFillHeight() {
        final Boolean value = (Boolean) getMemberValue(7698);
        return value == null ? false : value;
    }

    public boolean isShown() {
        final Boolean value = (Boolean) getMemberValue(7600);
        return value == null ? false : value;
    }

    public boolean isClipped() {
        final Boolean value = (Boolean) getMemberValue(7624);
        return value == null ? false : value;
    }

    public String getLabel() {
        return label;
    }

    public String getSerial() {
        return serial;
    }

    public String getNotActivatedLabel() {
        return notActivatedLabel;
    }

    public String getTooltip() {
        return (String) getMemberValue(7607);
    }

    public long getExpiryDate() {
        return expiryDate;
    }

    public Object getLicense() {
        return license;
    }

    /**
     * An item showing the licence.
     */
    public static LicenseItem create(final License license) {
        final LicenseItem item = new LicenseItem();
        item.license = license;
        return item;
    }

    /**
     * An item showing the licence, with or without its activate button and the space kept for a
     * scroll bar.
     */
    public static LicenseItem create(final License license, final boolean showActivateButton, final boolean reserveSpaceForScrollbar) {
        final LicenseItem item = create(license);
        item.setMemberValue(13381, showActivateButton);
        item.setMemberValue(13456, reserveSpaceForScrollbar);
        return item;
    }

    /**
     * An item that shows no licence.
     */
    public static LicenseItem createEmpty() {
        return new LicenseItem();
    }
}
