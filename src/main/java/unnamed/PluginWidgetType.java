package unnamed;

/**
 * Descriptor of the plugin widgets: a mini device widget type (PluginWidgetBase hands it out as
 * each of its descriptors) whose widgets are PluginWidgets, with the link to the plugin instance
 * the widget shows.
 */
public class PluginWidgetType extends MiniDeviceWidgetType {
    public static final PluginWidgetType INSTANCE = new PluginWidgetType();

    private static ObjectParameter deviceRelationship = null;

    private PluginWidgetType() {
        super("plugin_widget", 27501);
    }

    @Override
    public Class getWidgetClass() {
        return PluginWidget.class;
    }

    @Override
    protected MiniDeviceWidget createWidget() {
        return new PluginWidget();
    }

    /** The widget's plugin instance: shared, so the widget refers to it without owning it. */
    public ObjectParameter getDeviceRelationship() {
        if (deviceRelationship == null) {
            deviceRelationship = new ObjectParameter("device", 27500, INSTANCE, null, ReferenceStrength.SHARED, "device", true, 394);
        }
        return deviceRelationship;
    }
}
