package unnamed;

/**
 * An icon shown as a widget, drawn from an image resource named by its file name ("alert.svg");
 * its visibility and tooltip text are properties that bindings can follow and set.
 */
public class ResourceIcon extends IconWidget implements Icon {
    private final String resource;

    public ResourceIcon(final String resource) {
        this.resource = resource;
    }

    /** The name of the image resource the icon is drawn from. */
    public String getResourceName() {
        return resource;
    }

    @Override
    public KeyHandle tooltipProperty() {
        return new PropertyHandle("tooltipText", this::getTooltipText, value -> setTooltipText((String) value));
    }
}
