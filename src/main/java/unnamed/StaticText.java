package unnamed;

public class StaticText {
    protected String text;

    public StaticText(String text)
    {
        this.text = text;
    }
}
