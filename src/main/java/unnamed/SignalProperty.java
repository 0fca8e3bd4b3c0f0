/*
 * Holds a list item widget, a void type, action arguments and a flag, beside the text and index it
 * hands to ItemFactory.
 */
package unnamed;

public class SignalProperty extends ItemFactory {
    protected String text;

    protected int index;

    protected AddonListItemWidget addonListItemWidget;

    protected VoidType voidType;

    protected ActionArgument[] actionArguments;

    protected boolean flag;

    public SignalProperty(String text, int index, AddonListItemWidget addonListItemWidget, VoidType voidType, ActionArgument[] actionArguments, boolean flag)
    {
        // The superclass gets text and index first, and this class also keeps its own copies in
        // fields.
        super(text, index);
        this.text = text;
        this.index = index;
        this.addonListItemWidget = addonListItemWidget;
        this.voidType = voidType;
        this.actionArguments = actionArguments;
        this.flag = flag;
    }

}
