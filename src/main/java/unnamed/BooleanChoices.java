package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A choice source over a fixed array of boolean choices, in the order given.
 */
public class BooleanChoices implements ChoiceSource {
    private final Boolean[] choices;

    public BooleanChoices(final Boolean[] choices) {
        this.choices = choices.clone();
    }

    public List<Boolean> getChoices() {
        return Collections.unmodifiableList(Arrays.asList(choices));
    }

    public int getChoiceCount() {
        return choices.length;
    }

    public Boolean getChoice(final int index) {
        return choices[index];
    }
}
