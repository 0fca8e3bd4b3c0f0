package unnamed;

/**
 * Presents a resource by its name.
 */
public class ResourceName implements Presentable {
    protected final String text;

    public ResourceName(String text)
    {
        this.text = text;
    }

    @Override
    public String getTitle()
    {
        return text;
    }
}
