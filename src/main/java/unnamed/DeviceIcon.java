package unnamed;

/**
 * The icon of a device, shown over the widget it stands for.
 */
public class DeviceIcon extends Target
{
    private final Object icon;
    private boolean showBackground;

    protected DeviceIcon(final Object icon, final Target content) {
        this.icon = icon;
        addChildWidget(content);
    }

    public static DeviceIcon create(final Object icon, final Target content) {
        return new DeviceIcon(icon, content);
    }

    public void setShowBackground(final boolean showBackground) {
        this.showBackground = showBackground;
    }
}
