package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The values a choice parameter offers and the one it starts at: either the whole numbers of a
 * range, or the choices added to it one by one.
 */
public final class ChoiceRange
{
    private final int defaultValue;
    private final List<Choice> choices = new ArrayList<>();

    private ChoiceRange(final int defaultValue)
    {
        this.defaultValue = defaultValue;
    }

    /** The choices min to max (each named by its number), starting at the default. */
    public static ChoiceRange ofRange(final int min, final int max, final int defaultValue)
    {
        final ChoiceRange range = new ChoiceRange(defaultValue);
        for (int value = min; value <= max; value++)
        {
            range.addChoice(Choice.of(value, Integer.toString(value)));
        }
        return range;
    }

    /** A range without choices yet, starting at the default; choices are added after. */
    public static ChoiceRange withDefault(final int defaultValue)
    {
        return new ChoiceRange(defaultValue);
    }

    public void addChoice(final Choice choice)
    {
        choices.add(choice);
    }

    public List<Choice> getChoices()
    {
        return Collections.unmodifiableList(choices);
    }

    public int getDefault()
    {
        return defaultValue;
    }
}
