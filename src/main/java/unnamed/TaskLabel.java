/*
 * A task label holding the text it was created with; subclasses can read it.
 */
package unnamed;

public class TaskLabel implements TaskInfo {
    protected String text;

    public TaskLabel(String text)
    {
        this.text = text;
    }
}
