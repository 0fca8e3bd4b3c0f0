/*
 * Describes the add-on list item type as a single shared instance: it declares the label,
 * license-version and more-info members, creates AddonListItem objects, and reads and writes their
 * fields by numeric member id. The generic accessors inherited from the base type cast their
 * argument to AddonListItem and hand it to a typed helper; each helper handles its own ids with a
 * switch and passes every other id up to the base implementation. The more-info signal is routed
 * to the item's own listener list and fireEvent, so signal events and listeners live on the item.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

// Property ids handled here: 13952 label, 13953 license version, 13955 more info
public class AddonListItemWidget extends WidgetType {
    /**
     * Sole instance; the constructor is private, and each member descriptor is built with this
     * instance as an argument.
     */
    public static final AddonListItemWidget INSTANCE = new AddonListItemWidget();
    private static StringSetting labelProperty = null;
    private static ObjectSetting licenseVersionProperty = null;
    private static SignalProperty moreInfoProperty = null;

    private AddonListItemWidget() {
        super("addon_list_item_widget", 4795);
    }

    @Override
    public void initProperties() {
        // Collects into AbstractSpec.PROPERTIES; collectProperties also forces each lazy member
        // getter to build its descriptor.
        collectProperties(AbstractSpec.PROPERTIES);
    }

    @Override
    protected void collectProperties(List list) {
        // Base members are added before this type's three, so they precede them in the list.
        super.collectProperties(list);
        addProperty(getLabelProperty(), list);
        addProperty(getLicenseVersionProperty(), list);
        addProperty(getMoreInfoProperty(), list);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public Class getObjectClass() {
        return AddonListItem.class;
    }

    protected AddonListItem createObject() {
        return new AddonListItem();
    }

    @Override
    public String getCategory() {
        return "core/activation";
    }

    public StringSetting getLabelProperty() {
        // Built on first call and cached in a static field; later calls return the same
        // descriptor.
        if (labelProperty == null) {
            labelProperty = new StringSetting("label", 13952, INSTANCE, null, null, 0, Integer.MAX_VALUE, 264);
        }
        assert Assertions.check(labelProperty != null);
        return labelProperty;
    }

    public ObjectSetting getLicenseVersionProperty() {
        if (licenseVersionProperty == null) {
            licenseVersionProperty = new ObjectSetting("license_version", 13953, INSTANCE, 264);
        }
        assert Assertions.check(licenseVersionProperty != null);
        return licenseVersionProperty;
    }

    public SignalProperty getMoreInfoProperty() {
        if (moreInfoProperty == null) {
            moreInfoProperty = new SignalProperty("more_info", 13955, INSTANCE, VoidType.get(), new ActionArgument[0], false);
            // The option is set only once, when the descriptor is created.
            moreInfoProperty.setOption("not_engine", Boolean.TRUE);
        }
        assert Assertions.check(moreInfoProperty != null);
        return moreInfoProperty;
    }

    protected void setStringField(AddonListItem item, int i, String str) {
        assert Assertions.check(item != null);
        assert Assertions.check(i != 0);
        switch (i) {
            case 13952:
                item.label = str;
                return;
            default:
                // Goes to the superclass implementation, not this class's setStringOf override,
                // which would route straight back here and recurse without end.
                super.setStringOf(item, i, str);
                return;
        }
    }

    public String getStringField(AddonListItem item, int i) {
        assert Assertions.check(item != null);
        assert Assertions.check(i != 0);
        switch (i) {
            // Id 7607 is read here but has no case in setStringField, so writing it falls through
            // to the base type.
            case 7607:
                return item.getDetail();
            case 13952:
                return item.getLabel();
            default:
                return super.getStringOf(item, i);
        }
    }

    protected void setObjectField(AddonListItem item, int i, Object obj) {
        assert Assertions.check(item != null);
        assert Assertions.check(i != 0);
        switch (i) {
            case 13953:
                // Id 13953 is written into value, while getObjectField reads it back through
                // getLicenseVersion.
                item.value = obj;
                return;
            default:
                super.setObjectOf(item, i, obj);
                return;
        }
    }

    public Object getObjectField(AddonListItem item, int i) {
        assert Assertions.check(item != null);
        assert Assertions.check(i != 0);
        switch (i) {
            case 13953:
                return item.getLicenseVersion();
            default:
                return super.getValueOf(item, i);
        }
    }

    /**
     * Only the more info signal builds an event here; any other id is passed to the base type.
     */
    protected Object createInfoEvent(AddonListItem item, int i, Object[] objArr) {
        assert Assertions.check(item != null);
        assert Assertions.check(i != 0);
        switch (i) {
            // The event carries only the item; any arguments in objArr are not used for this id.
            case 13955:
                return new ItemEvent(item);
            default:
                return super.createEventOf(item, i, objArr);
        }
    }

    protected void setInfoField(AddonListItem item, int i, Object obj) {
        assert Assertions.check(item != null);
        assert Assertions.check(i != 0);
        assert Assertions.check(obj != null);
        switch (i) {
            case 13955:
                // The cast throws ClassCastException if obj is not an ItemEvent; the assert above
                // rules out null only when assertions are on.
                item.fireEvent((ItemEvent) obj);
                return;
            default:
                super.setValueOf(item, i, obj);
                return;
        }
    }

    protected void addInfoListener(AddonListItem item, int i, ParameterValue parameterValue) {
        assert Assertions.check(item != null);
        assert Assertions.check(i != 0);
        switch (i) {
            case 13955:
                // Listeners for the more-info signal go into the item's own list, which fireEvent
                // notifies.
                item.addListener(parameterValue);
                return;
            default:
                super.addListenerOf(item, i, parameterValue);
                return;
        }
    }

    protected void removeInfoListener(AddonListItem item, int i, ParameterValue parameterValue) {
        assert Assertions.check(item != null);
        assert Assertions.check(i != 0);
        switch (i) {
            case 13955:
                item.removeListener(parameterValue);
                return;
            default:
                super.removeListenerOf(item, i, parameterValue);
                return;
        }
    }

    @Override
    protected BooleanPropertyHost newPeer() {
        // newPeer, newTemplate and newCopy each build a fresh, empty AddonListItem through
        // createObject.
        return createObject();
    }

    @Override
    protected BooleanTarget newTemplate() {
        return createObject();
    }

    @Override
    public String getStringOf(Target target, int i) {
        // getStringOf and getStringOfRes share one helper, as do setStringOf and setStringOfRes,
        // so a new string id needs handling in just one place.
        return getStringField((AddonListItem) target, i);
    }

    @Override
    protected void setStringOf(Target target, int i, String str) {
        setStringField((AddonListItem) target, i, str);
    }

    @Override
    protected void removeListenerOf(Res res, int i, ParameterValue parameterValue) {
        removeInfoListener((AddonListItem) res, i, parameterValue);
    }

    @Override
    protected void addListenerOf(Res res, int i, ParameterValue parameterValue) {
        addInfoListener((AddonListItem) res, i, parameterValue);
    }

    @Override
    protected void setValueOf(Res res, int i, Object obj) {
        setInfoField((AddonListItem) res, i, obj);
    }

    @Override
    protected Object createEventOf(Res res, int i, Object[] objArr) {
        return createInfoEvent((AddonListItem) res, i, objArr);
    }

    @Override
    protected void setObjectOf(Res res, int i, Object obj) {
        setObjectField((AddonListItem) res, i, obj);
    }

    @Override
    public Object getValueOf(Res res, int i) {
        return getObjectField((AddonListItem) res, i);
    }

    @Override
    protected void setStringOfRes(Res res, int i, String str) {
        setStringField((AddonListItem) res, i, str);
    }

    @Override
    public String getStringOfRes(Res res, int i) {
        return getStringField((AddonListItem) res, i);
    }

    @Override
    protected ModelObject newCopy() {
        return createObject();
    }
}
