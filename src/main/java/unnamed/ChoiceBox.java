package unnamed;

import java.util.function.Function;

public interface ChoiceBox {
    /** A new choice box with no choices yet and nothing selected. */
    static ChoiceBox create() {
        return new ChoiceBoxModel();
    }

    /**
     * Binds a box's selection to the setting both ways: the selection takes the setting's value,
     * and each value chosen after is set on the setting.
     */
    static void bindSelection(final KeyHandle selection, final EnumSetting setting) {
        selection.setValue(setting.getValue());
        selection.addListener(event -> setting.setValue(selection.getValue()));
    }

    void setLabelProvider(java.util.function.Function function);

    void setChoices(EnumChoices enumChoices);

    KeyHandle getSelection();
}
