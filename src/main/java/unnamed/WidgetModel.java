package unnamed;

/**
 * The item of a widget that shows a user's account on the dashboard: its label, the search string
 * typed into it and the account state it shows. Each can be set, taken from a binding, or told to
 * a target, as Target's own properties are.
 */
public class WidgetModel extends PanelWidget implements com.drarovan.flt.widget.core.timeline.RegionTool, com.drarovan.flt.widget.core.timeline.BackgroundSpec, ParameterHolder {
    String label;
    String searchString;
    Object accountState;

    public WidgetModel() {
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(final String label) {
        this.label = label;
        changed("label");
    }

    public void setLabelValue(final ParameterValue binding) {
        setBinding("label", binding);
    }

    public void applyLabelValue(final ParameterValue target) {
        setTarget("label", target);
    }

    public String getSearchString() {
        return searchString;
    }

    public void setSearchString(final String searchString) {
        this.searchString = searchString;
        changed("searchString");
    }

    /** Takes search text typed by the user: stored and redrawn, as {@link #setSearchString}. */
    public void setSearchText(final String searchText) {
        setSearchString(searchText);
    }

    public void setSearchValue(final ParameterValue binding) {
        setBinding("searchString", binding);
    }

    public void applySearchValue(final ParameterValue target) {
        setTarget("searchString", target);
    }

    public Object getAccountState() {
        return accountState;
    }

    public void setAccountState(final Object accountState) {
        this.accountState = accountState;
        changed("accountState");
    }

    /**
     * Takes a value that comes from the property's binding: stored and redrawn, without telling
     * the property's targets, which the value came from.
     */
    public void setAccountStateRaw(final Object accountState) {
        this.accountState = accountState;
        invalidate();
    }

    public void assignValue(final ParameterValue binding) {
        setBinding("accountState", binding);
    }

    public void updateValue(final ParameterValue target) {
        setTarget("accountState", target);
    }
}
