package unnamed;

/**
 * Presents a resource by its name; as a DisplayText (an icon provider's result) its value is the
 * name.
 */
public class ResourceName implements Presentable, DisplayText {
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

    @Override
    public Object getValue()
    {
        return text;
    }
}
