package unnamed;

import com.drarovan.controlsurface.prefs.PackageStateFilterMode;

import java.util.ArrayList;
import java.util.List;

/**
 * A toggle button of a filter bar that stands for one package state filter mode: it holds its
 * mode, the fixed sizes added to it and its style class; build gives its checked state, the
 * property the filter state binds to.
 */
public class FilterButton extends ToggleButton {
    private PackageStateFilterMode filterMode;
    private final List<FixedSize> modifiers = new ArrayList<>();
    private String styleClass;

    public FilterButton() {
    }

    public static FilterButton create() {
        return new FilterButton();
    }

    public PackageStateFilterMode getFilterMode() {
        return filterMode;
    }

    public void setFilterMode(final PackageStateFilterMode filterMode) {
        this.filterMode = filterMode;
    }

    public void addModifier(final FixedSize modifier) {
        modifiers.add(modifier);
    }

    public List<FixedSize> getModifiers() {
        return modifiers;
    }

    public String getStyleClass() {
        return styleClass;
    }

    public void setClass(final String styleClass) {
        this.styleClass = styleClass;
    }

    /** The button's checked state, once it is set up. */
    public KeyHandle build() {
        return checkedState();
    }
}
