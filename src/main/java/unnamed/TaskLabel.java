package unnamed;

public class TaskLabel {
    protected String text;

    public TaskLabel(String text)
    {
        this.text = text;
    }
}
