package unnamed;

import java.util.function.Function;

/**
 * The choice box {@link ChoiceBox#create()} makes: the choices it offers, the provider of each
 * choice's label, and the chosen value, which a setting can be bound to.
 */
public class ChoiceBoxModel implements ChoiceBox {
    private Function labelProvider;
    private EnumChoices choices;
    private final ObservableHolder selection = new ObservableHolder();

    public ChoiceBoxModel() {
    }

    @Override
    public void setLabelProvider(final Function function) {
        this.labelProvider = function;
    }

    @Override
    public void setChoices(final EnumChoices enumChoices) {
        this.choices = enumChoices;
    }

    @Override
    public KeyHandle getSelection() {
        return selection;
    }
}
