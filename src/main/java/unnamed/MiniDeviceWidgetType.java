/*
 * Singleton descriptor for the compact device widget. It names the widget class, the category path
 * and the non-collapsible flag. Each of the factory hooks createInstance, createComponent and
 * createView builds a fresh MiniDeviceWidget through createWidget.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class MiniDeviceWidgetType extends BaseDeviceWidgetType implements Tagged2 {
    private MiniDeviceWidgetType() {
        super("mini_device_widget", 2784);
    }

    /**
     * Lets a subclass register under its own name and id. PluginWidgetBase returns its plugin type
     * as this type, so that type is a subclass. The private constructor serves only INSTANCE.
     */
    protected MiniDeviceWidgetType(String name, int id) {
        super(name, id);
    }

    @Override
    public void attach() {
        this.attachItems(DEFAULT_ITEMS);
    }

    @Override
    protected void attachItems(List items) {
        super.attachItems(items);
    }

    @Override
    public Class getWidgetClass() {
        return MiniDeviceWidget.class;
    }

    @Override
    public boolean isCollapsible() {
        return false;
    }

    @Override
    public String getCategoryPath() {
        return "core/device";
    }

    @Override
    protected BooleanPropertyHost createInstance() {
        return this.createWidget();
    }

    @Override
    protected BooleanTarget createComponent() {
        return this.createWidget();
    }

    protected MiniDeviceWidget createWidget() {
        // The widget made here skips create's initialize and completeInit.
        return new MiniDeviceWidget();
    }

    @Override
    public void detach() {
        super.detach();
    }

    @Override
    protected ModelObject createView() {
        return this.createWidget();
    }

    public final static MiniDeviceWidgetType INSTANCE = new MiniDeviceWidgetType();
}
