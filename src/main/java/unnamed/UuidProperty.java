package unnamed;

public class UuidProperty extends ItemFactory {
    protected String text;

    protected int index;

    protected AutomationClipboardParameter automationClipboardParameter;

    protected Object value;

    protected int index2;

    public UuidProperty(String text, int index, AutomationClipboardParameter automationClipboardParameter, Object value, int index2)
    {
        this.text = text;
        this.index = index;
        this.automationClipboardParameter = automationClipboardParameter;
        this.value = value;
        this.index2 = index2;
    }
}
