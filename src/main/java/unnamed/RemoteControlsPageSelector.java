/*
 * Describes a settings item type holding a unique controller id string and routes property loads,
 * reads, writes and bindings to the node's field, getter, setter and binding methods. A single
 * shared instance is the descriptor, with the general settings descriptor as supertype and
 * display_settings as its group. The id property is created lazily with a null default and kept in
 * a static field. Indexes not handled here go to the inherited settings handling.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.List;

public class RemoteControlsPageSelector extends SettingsItemDescriptor {

    /**
     * The single descriptor; the id property is created with it as owner.
     */
    public static final RemoteControlsPageSelector INSTANCE = new RemoteControlsPageSelector();
    private static StringSetting pageSelectorProperty = null;

    private RemoteControlsPageSelector() {
        super("additional_remote_controls_page_selector", 5080);
    }

    @Override
    public void initSuperType() {
        setSuperType(SettingsItemDescriptor.INSTANCE);
    }

    @Override
    protected void collectProperties(List list) {
        super.collectProperties(list);
        this.addProperty(getUniqueControllerIdProperty(), list);
        // Marks the whole type not_engine, not just the id property.
        setAttribute("not_engine", Boolean.TRUE);
    }

    @Override
    public void postInit() {
        super.postInit();
    }

    @Override
    public Class getObjectClass() {
        return RemoteControlsPageSelectorNode.class;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    protected RemoteControlsPageSelectorNode createNode() {
        return new RemoteControlsPageSelectorNode();
    }

    @Override
    public String getGroupName() {
        return "display_settings";
    }

    public StringSetting getUniqueControllerIdProperty() {
        if( pageSelectorProperty == null) {
            // Unlike string settings with an empty default, this one starts as null, so an unset
            // controller id reads back as null.
            pageSelectorProperty = new StringSetting("unique_controller_id", 14737, INSTANCE, null, null, 0, Integer.MAX_VALUE, 392);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(pageSelectorProperty != null);
        return pageSelectorProperty;
    }

    protected  void applyString(RemoteControlsPageSelectorNode node, int propertyIndex, String value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(node != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(propertyIndex != 0);
        // Loading handles two indexes, 14737 for the controller id and 7035 for the node's
        // settingString field; others go to the settings base.
        switch (propertyIndex) {
            case 14737: {
                node.uniqueControllerId = value;
                return;
            }
            case 7035: {
                node.settingString = value;
                return;
            }
        }
        super.applyNodeString(node, propertyIndex, value);
    }

    public String readString(RemoteControlsPageSelectorNode node, int propertyIndex) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(node != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(propertyIndex != 0);
        // The read side mirrors applyString and covers the same two indexes.
        switch (propertyIndex) {
            case 14737: {
                return node.getUniqueControllerId();
            }
            case 7035: {
                return node.getSettingString();
            }
        }
        return super.readNodeString(node, propertyIndex);
    }

    public void writeString(RemoteControlsPageSelectorNode node, int propertyIndex, String value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(node != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(propertyIndex != 0);
        // Writing through the setter handles only the controller id; any other index goes to the
        // inherited writePropertyString.
        switch (propertyIndex) {
            case 14737: {
                node.setUniqueControllerId(value);
                return;
            }
        }
        super.writePropertyString(node, propertyIndex, value);
    }

    public void bindTarget(RemoteControlsPageSelectorNode node, int propertyIndex, ParameterValue target) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(node != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(propertyIndex != 0);
        switch (propertyIndex) {
            case 14737: {
                node.bindUniqueControllerIdTarget(target);
                return;
            }
        }
        super.bindPropertyValue(node, propertyIndex, target);
    }

    public void bindValue(RemoteControlsPageSelectorNode node, int propertyIndex, ParameterValue target) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(node != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(propertyIndex != 0);
        switch (propertyIndex) {
            case 14737: {
                node.bindUniqueControllerIdValue(target);
                return;
            }
        }
        super.bindPropertySource(node, propertyIndex, target);
    }

    @Override
    public String readNodeString(SettingsNode node, int propertyIndex) {
        return readString((RemoteControlsPageSelectorNode) node, propertyIndex);
    }

    @Override
    protected void applyNodeString(SettingsNode node, int propertyIndex, String value) {
        applyString((RemoteControlsPageSelectorNode) node, propertyIndex, value);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    protected SettingsNode createSettingsNode() {
        // Both factory paths end in createNode, so each call yields a new, separate node.
        return createNode();
    }

    @Override
    public void bindPropertySource(Res node, int propertyIndex, ParameterValue target) {
        // The generic entry points cast to the node class and dispatch: bindPropertySource goes to
        // bindValue and bindPropertyValue to bindTarget.
        bindValue((RemoteControlsPageSelectorNode) node, propertyIndex, target);
    }

    @Override
    public void bindPropertyValue(Res node, int propertyIndex, ParameterValue target) {
        bindTarget((RemoteControlsPageSelectorNode) node, propertyIndex, target);
    }

    @Override
    public void writePropertyString(Res node, int propertyIndex, String value) {
        writeString((RemoteControlsPageSelectorNode) node, propertyIndex, value);
    }

    @Override
    protected void applyPropertyString(Res node, int propertyIndex, String value) {
        applyString((RemoteControlsPageSelectorNode) node, propertyIndex, value);
    }

    @Override
    public String readPropertyString(Res node, int propertyIndex) {
        return readString((RemoteControlsPageSelectorNode) node, propertyIndex);
    }

    @Override
    protected ModelObject createModelObject() {
        return createNode();
    }
}
