package unnamed;

/**
 * A task label given by a localization key in a bundle, as shown while the task runs.
 */
public class NamedTask implements TaskInfo
{
    private final String bundle;
    private final String key;

    public NamedTask(final String bundle, final String key)
    {
        this.bundle = bundle;
        this.key = key;
    }

    public String getBundle()
    {
        return bundle;
    }

    public String getKey()
    {
        return key;
    }
}
