package unnamed;

/**
 * A hover of a widget's content item: when it takes effect, the target's value is set to the
 * target's colour and the item is drawn anew.
 */
public class HoverBinding {
    private final Target item;
    private final HoverTarget target;

    public HoverBinding(final Target item, final HoverTarget target) {
        this.item = item;
        this.target = target;
    }

    public Target getItem() {
        return item;
    }

    public HoverTarget getTarget() {
        return target;
    }

    /** Sets the target's value to its colour and has the item drawn anew. */
    public void apply() {
        target.getTarget().setValue(target.getColor());
        if (item != null) {
            item.repaint();
        }
    }
}
