package unnamed;

/**
 * An add-on as its list shows it: the label, and the license version kept as the item's value
 * (member 13953), so getValue and getLicenseVersion read the same stored object.
 */
public class AddonListItem extends AddonItem implements ItemAccess {

    public Object getLicenseVersion() {
        return this.value;
    }

    /** The value of member 7607 (the detail text), as the item keeps it. */
    public String getDetail() {
        return (String) getMemberValue(7607);
    }
}
