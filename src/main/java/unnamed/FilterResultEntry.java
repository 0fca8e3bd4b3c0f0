package unnamed;

/**
 * One result of a filter column (see AllFilterColumnResult): its title, description and icon.
 */
public class FilterResultEntry extends com.drarovan.ramona.core.ModelObject implements FilterResult {
    protected String description;

    protected String title;

    protected String iconName;

    public String getDescription()
    {
        return description;
    }

    public String getTitle()
    {
        return title;
    }

    public String getIconName()
    {
        return iconName;
    }
}
