package unnamed;

public class DefaultTextProvider {
    protected ViewParameter viewParameter;

    public DefaultTextProvider(ViewParameter viewParameter)
    {
        this.viewParameter = viewParameter;
    }
}
