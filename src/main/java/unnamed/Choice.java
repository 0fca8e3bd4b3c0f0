package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * One choice of a choice panel or a choice range: its value and the name it is shown under.
 */
public class Choice extends ModelObject implements ChoiceEntry {
    private int value;
    private String name;

    public static Choice of(final int value, final String name) {
        final Choice choice = new Choice();
        choice.value = value;
        choice.name = name;
        return choice;
    }

    public int getValue() {
        return value;
    }

    @Override
    public String getName() {
        return name;
    }
}
