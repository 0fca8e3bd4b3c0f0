package unnamed;

public class FilterResultEntry implements FilterResult {
    protected Object description;

    protected Object title;

    protected Object iconName;

    // AA-TODO String getDescription()

    // AA-TODO String getTitle()

    // AA-TODO String getIconName()
}
