package unnamed;

public class ResourceName {
    protected String text;

    public ResourceName(String text)
    {
        this.text = text;
    }
}
