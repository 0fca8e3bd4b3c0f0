package unnamed;

/**
 * The state of a chooser widget, as its widget type describes it: the chosen item and the
 * items to choose from, how items show (icon, text or both), whether no choice is allowed and the
 * text shown for it. The inherited widget properties stand under the names the chooser's type
 * routes them by: flags A, B and C are visible, shown and enabled (ids 7600-7602), the ref is the
 * focus state (7603) and the text the tooltip text (7607). As for every widget, a setter tells the
 * property's target, an apply takes a value from the property's binding, and the bind pair sets
 * the binding (value) and the target of the property.
 */
public abstract class ChooserWidgetImpl extends Target implements ChooserButton {
    protected boolean allowNoChoice;

    protected String noChoiceName;

    protected Object selectedChoice;

    protected Object choices;

    protected IconTextModeValue iconTextMode;

    /** The label the chooser shows its choice in, and the name of the choice's icon (as a chooser button). */
    private final TextLabel label = new TextLabel();

    private String iconName;

    public TextLabel getLabel() {
        return label;
    }

    public void setIconName(final String name) {
        this.iconName = name;
        invalidate();
    }

    // Inherited widget properties

    public boolean getFlagA() {
        return isVisible();
    }

    public boolean getFlagB() {
        return isShown();
    }

    public boolean getFlagC() {
        return isEnabled();
    }

    public void setFlagAState(final boolean flag) {
        setVisible(flag);
    }

    public void setFlagCState(final boolean flag) {
        setEnabled(flag);
    }

    public void bindFlagAValue(final ParameterValue parameterValue) {
        setVisibleBinding(parameterValue);
    }

    public void bindFlagBValue(final ParameterValue parameterValue) {
        setShownBinding(parameterValue);
    }

    public void bindFlagCValue(final ParameterValue parameterValue) {
        setEnabledBinding(parameterValue);
    }

    public void bindFlagATarget(final ParameterValue parameterValue) {
        setVisibleTarget(parameterValue);
    }

    public void bindFlagBTarget(final ParameterValue parameterValue) {
        setShownTarget(parameterValue);
    }

    public void bindFlagCTarget(final ParameterValue parameterValue) {
        setEnabledTarget(parameterValue);
    }

    public String getText() {
        return getTooltipText();
    }

    public void setTextState(final String text) {
        setTooltipText(text);
    }

    public void bindTextValue(final ParameterValue parameterValue) {
        setTooltipTextBinding(parameterValue);
    }

    public void bindTextTarget(final ParameterValue parameterValue) {
        setTooltipTextTarget(parameterValue);
    }

    public com.drarovan.ramona.core.NamedBinding getRef() {
        return getFocusState();
    }

    // Allow no choice (8300)

    public boolean getAllowNoChoice() {
        return allowNoChoice;
    }

    public void setAllowNoChoiceState(final boolean flag) {
        this.allowNoChoice = flag;
        changed("allowNoChoice");
    }

    public void applyAllowNoChoice(final boolean flag) {
        this.allowNoChoice = flag;
        invalidate();
    }

    public void bindAllowNoChoiceValue(final ParameterValue parameterValue) {
        setBinding("allowNoChoice", parameterValue);
    }

    public void bindAllowNoChoiceTarget(final ParameterValue parameterValue) {
        setTarget("allowNoChoice", parameterValue);
    }

    // No choice name (8301)

    public String getNoChoiceName() {
        return noChoiceName;
    }

    public void setNoChoiceNameState(final String text) {
        this.noChoiceName = text;
        changed("noChoiceName");
    }

    public void applyNoChoiceName(final String text) {
        this.noChoiceName = text;
        invalidate();
    }

    public void bindNoChoiceNameValue(final ParameterValue parameterValue) {
        setBinding("noChoiceName", parameterValue);
    }

    public void bindNoChoiceNameTarget(final ParameterValue parameterValue) {
        setTarget("noChoiceName", parameterValue);
    }

    // Selected choice (8297) and choices (8298)

    public Object getSelectedChoice() {
        return selectedChoice;
    }

    public Object getChoices() {
        return choices;
    }

    public void setSelectedChoiceState(final Object value) {
        this.selectedChoice = value;
        changed("selectedChoice");
    }

    public void setChoicesState(final Object value) {
        this.choices = value;
        changed("choices");
    }

    public void applySelectedChoice(final Object value) {
        this.selectedChoice = value;
        invalidate();
    }

    public void applyChoices(final Object value) {
        this.choices = value;
        invalidate();
    }

    public void bindSelectedChoiceTarget(final ParameterValue parameterValue) {
        setTarget("selectedChoice", parameterValue);
    }

    public void bindChoicesTarget(final ParameterValue parameterValue) {
        setTarget("choices", parameterValue);
    }

    public void bindSelectedChoiceValue(final ParameterValue parameterValue) {
        setBinding("selectedChoice", parameterValue);
    }

    public void bindChoicesValue(final ParameterValue parameterValue) {
        setBinding("choices", parameterValue);
    }

    // The icon and text mode (8299)

    public com.drarovan.ramona.core.NamedBinding getIconTextMode() {
        return iconTextMode;
    }

    public void bindIconTextModeValue(final ParameterValue parameterValue) {
        setBinding("iconTextMode", parameterValue);
    }

    public void bindIconTextModeTarget(final ParameterValue parameterValue) {
        setTarget("iconTextMode", parameterValue);
    }

    public void setIconTextModeState(final IconTextModeValue iconTextModeValue) {
        this.iconTextMode = iconTextModeValue;
        changed("iconTextMode");
    }

    public void applyIconTextMode(final IconTextModeValue iconTextModeValue) {
        this.iconTextMode = iconTextModeValue;
        invalidate();
    }
}
