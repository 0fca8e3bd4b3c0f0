package unnamed;

import com.drarovan.controlsurface.prefs.PackageFilterMode;

import java.util.ArrayList;
import java.util.List;

/**
 * A field of a filter bar: it shows a value of the filter (the search text, the package count),
 * with the mode it filters by, the sizes and icons added to it and its style class.
 */
public class FilterItem extends Target {
    private final Object value;
    private final PackageFilterMode filterMode;
    private final List<FixedSize> modifiers = new ArrayList<>();
    private String style;

    protected FilterItem(final Object value, final PackageFilterMode filterMode) {
        this.value = value;
        this.filterMode = filterMode;
    }

    /** A field that edits the value, filtering by the mode. */
    public static FilterItem create(final Object value, final PackageFilterMode filterMode) {
        return new FilterItem(value, filterMode);
    }

    /** A field that shows the value. */
    public static FilterItem createFor(final Object value) {
        return new FilterItem(value, null);
    }

    public Object getValue() {
        return value;
    }

    public PackageFilterMode getFilterMode() {
        return filterMode;
    }

    public void addModifier(final FixedSize fixedSize) {
        modifiers.add(fixedSize);
    }

    public List<FixedSize> getModifiers() {
        return modifiers;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(final String style) {
        this.style = style;
    }
}
