package unnamed;

public class AddonListItem extends BooleanPropertyHost implements Callback, ItemAccess {
    protected Object label;

    protected Object value;

}
