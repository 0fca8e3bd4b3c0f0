package unnamed;

public abstract class ChooserWidgetImpl extends Target {
    protected Object allowNoChoice;

    protected Object noChoiceName;

    protected Object selectedChoice;

    protected Object choices;

    protected Object iconTextMode;

    public abstract boolean getFlagA();

    public abstract boolean getFlagB();

    public abstract boolean getFlagC();

    public abstract boolean getAllowNoChoice();

    public abstract void setFlagAState(boolean flag);

    public abstract void setFlagCState(boolean flag);

    public abstract void setAllowNoChoiceState(boolean flag);

    public abstract void applyAllowNoChoice(boolean flag);

    public abstract void bindFlagAValue(ParameterValue parameterValue);

    public abstract void bindFlagBValue(ParameterValue parameterValue);

    public abstract void bindFlagCValue(ParameterValue parameterValue);

    public abstract void bindAllowNoChoiceValue(ParameterValue parameterValue);

    public abstract void bindFlagATarget(ParameterValue parameterValue);

    public abstract void bindFlagBTarget(ParameterValue parameterValue);

    public abstract void bindFlagCTarget(ParameterValue parameterValue);

    public abstract void bindAllowNoChoiceTarget(ParameterValue parameterValue);

    public abstract String getText();

    public abstract String getNoChoiceName();

    public abstract void setTextState(String text);

    public abstract void setNoChoiceNameState(String text);

    public abstract void applyNoChoiceName(String text);

    public abstract void bindTextValue(ParameterValue parameterValue);

    public abstract void bindNoChoiceNameValue(ParameterValue parameterValue);

    public abstract void bindTextTarget(ParameterValue parameterValue);

    public abstract void bindNoChoiceNameTarget(ParameterValue parameterValue);

    public abstract Object getSelectedChoice();

    public abstract Object getChoices();

    public abstract void setSelectedChoiceState(Object value);

    public abstract void setChoicesState(Object value);

    public abstract void applySelectedChoice(Object value);

    public abstract void applyChoices(Object value);

    public abstract void bindSelectedChoiceTarget(ParameterValue parameterValue);

    public abstract void bindChoicesTarget(ParameterValue parameterValue);

    public abstract void bindSelectedChoiceValue(ParameterValue parameterValue);

    public abstract void bindChoicesValue(ParameterValue parameterValue);

    public abstract com.drarovan.ramona.core.NamedBinding getRef();

    public abstract com.drarovan.ramona.core.NamedBinding getIconTextMode();

    public abstract void bindIconTextModeValue(ParameterValue parameterValue);

    public abstract void bindIconTextModeTarget(ParameterValue parameterValue);

    public abstract void setIconTextModeState(IconTextModeValue iconTextModeValue);

    public abstract void applyIconTextMode(IconTextModeValue iconTextModeValue);
}
