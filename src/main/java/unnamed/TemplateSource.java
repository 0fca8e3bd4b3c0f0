package unnamed;

public class TemplateSource {
    protected Object file;

    protected long lastModified;

    protected ContentFormat contentFormat;

    protected long value;

    public TemplateSource(ContentFormat contentFormat, long value)
    {
        this.contentFormat = contentFormat;
        this.value = value;
    }
}
