/*
 * Describes the viewport panel item type as a singleton and routes its boolean fields by numeric
 * code. The static INSTANCE is built first, and the two scrollbar parameters are created lazily on
 * first use, pointing back at INSTANCE. collectFields adds them after the inherited fields. Each
 * boolean accessor switches on the code, calls the matching ViewportPanelItem member and passes
 * any other code to the superclass. Overloads that take a PanelElement, LayoutElement or Res cast
 * to ViewportPanelItem and forward to these versions.
 */
package unnamed;

import com.drarovan.ramona.core.DocumentObject;
import com.drarovan.ramona.core.Res;

import java.util.List;

public class ViewportPanelDescriptor extends TypeDescriptor {
    public static final ViewportPanelDescriptor INSTANCE;
    /**
     * Both parameters stay null until their getter first runs.
     */
    private static BooleanParameter2 horizontalScrollbar;
    private static BooleanParameter2 verticalScrollbar;

    static {
        // INSTANCE is assigned before the scrollbar fields are set to null, so the lazy getters
        // can later pass a non-null INSTANCE to BooleanParameter2.
        INSTANCE = new ViewportPanelDescriptor();
        ViewportPanelDescriptor.horizontalScrollbar = null;
        ViewportPanelDescriptor.verticalScrollbar = null;
    }

    private ViewportPanelDescriptor() {
        // Passes the type name and a numeric code to TypeDescriptor. The constructor is private,
        // so INSTANCE is the only descriptor.
        super("viewport_panel_item", 4796);
    }

    @Override
    public void initialize() {
        // Fills the shared AbstractSpec.PROPERTIES list through the overridden collectFields.
        this.collectFields(AbstractSpec.PROPERTIES);
    }

    @Override
    protected void collectFields(List fields) {
        // Inherited fields come first, then the horizontal and vertical scrollbar in that order.
        // The not_engine attribute agrees with isEngineObject returning false.
        super.collectFields(fields);
        this.addField(this.getHorizontalScrollbar(), fields);
        this.addField(this.getVerticalScrollbar(), fields);
        this.setAttribute("not_engine", Boolean.valueOf(true));
    }

    @Override
    public void finishInitialization() {
        super.finishInitialization();
    }

    /**
     * Names ViewportPanelItem, the type that every cast in this descriptor assumes.
     */
    @Override
    public Class getInstanceClass() {
        return ViewportPanelItem.class;
    }

    /**
     * Bare constructor, used by instantiate; createPanel goes through ViewportPanelItem.create
     * instead, and createDefaultObject uses that path.
     */
    protected ViewportPanelItem newPanel() {
        return new ViewportPanelItem();
    }

    @Override
    public boolean isCreatable() {
        return true;
    }

    public ViewportPanelItem createPanel() {
        return ViewportPanelItem.create();
    }

    @Override
    public boolean isEngineObject() {
        return false;
    }

    @Override
    public String getCategoryPath() {
        return "device/panel/containers";
    }

    public BooleanParameter2 getHorizontalScrollbar() {
        // Codes 13956 and 13957 given here are the same codes the switch methods map to the
        // scrollbar accessors, so each parameter and its dispatch agree. The two parameters differ
        // only in name, code and the boolean argument, which is true here and false for the
        // vertical one.
        if (ViewportPanelDescriptor.horizontalScrollbar == null) {
            ViewportPanelDescriptor.horizontalScrollbar = new BooleanParameter2("horizontal_scrollbar", 13956,
                    ViewportPanelDescriptor.INSTANCE, true, 394);
        }

        assert FloatCoreEnumRegistry.isTrue(ViewportPanelDescriptor.horizontalScrollbar != null);
        return ViewportPanelDescriptor.horizontalScrollbar;
    }

    public BooleanParameter2 getVerticalScrollbar() {
        if (ViewportPanelDescriptor.verticalScrollbar == null) {
            ViewportPanelDescriptor.verticalScrollbar = new BooleanParameter2("vertical_scrollbar", 13957,
                    ViewportPanelDescriptor.INSTANCE, false, 394);
        }

        assert FloatCoreEnumRegistry.isTrue(ViewportPanelDescriptor.verticalScrollbar != null);
        return ViewportPanelDescriptor.verticalScrollbar;
    }

    protected void writeField(ViewportPanelItem item, int id, boolean value) {
        assert FloatCoreEnumRegistry.isTrue(item != null);
        // Every method here asserts a non-null item and a nonzero code before it dispatches.
        assert FloatCoreEnumRegistry.isTrue(id != 0);

        // Assigns the item's fields directly instead of calling setters. Five codes are handled;
        // 6309 and 6310 are not listed, so they reach super.writeField like any unknown code.
        switch (id) {
        case 6243: {
            item.flag6243 = value;
            break;
        }
        case 10213: {
            item.flag10213 = value;
            break;
        }
        case 10214: {
            item.flag10214 = value;
            break;
        }
        case 13956: {
            item.horizontalScrollbar = value;
            break;
        }
        case 13957: {
            item.verticalScrollbar = value;
            break;
        }
        default: {
            super.writeField(item, id, value);
            break;
        }
        }
    }

    public boolean getBoolean(ViewportPanelItem item, int id) {
        assert FloatCoreEnumRegistry.isTrue(item != null);
        assert FloatCoreEnumRegistry.isTrue(id != 0);

        // Seven codes are handled: the five that writeField knows plus 6309 and 6310. For example,
        // code 13956 returns hasHorizontalScrollbar.
        switch (id) {
        case 6243: {
            return item.isFlag6243();
        }
        case 6309: {
            return item.isFlag6309();
        }
        case 6310: {
            return item.isFlag6310();
        }
        case 10213: {
            return item.isFlag10213();
        }
        case 10214: {
            return item.isFlag10214();
        }
        case 13956: {
            return item.hasHorizontalScrollbar();
        }
        case 13957: {
            return item.hasVerticalScrollbar();
        }
        default: {
            return super.getBoolean(item, id);
        }
        }
    }

    public void setBoolean(ViewportPanelItem item, int id, boolean value) {
        assert FloatCoreEnumRegistry.isTrue(item != null);
        assert FloatCoreEnumRegistry.isTrue(id != 0);

        // Calls the item's setters and covers the same seven codes as getBoolean, whereas
        // writeField assigns fields for only five.
        switch (id) {
        case 6243: {
            item.setFlag6243(value);
            break;
        }
        case 6309: {
            item.setFlag6309(value);
            break;
        }
        case 6310: {
            item.setFlag6310(value);
            break;
        }
        case 10213: {
            item.setFlag10213(value);
            break;
        }
        case 10214: {
            item.setFlag10214(value);
            break;
        }
        case 13956: {
            item.setHorizontalScrollbar(value);
            break;
        }
        case 13957: {
            item.setVerticalScrollbar(value);
            break;
        }
        default: {
            super.setBoolean(item, id, value);
            break;
        }
        }
    }

    public void updateBoolean(ViewportPanelItem item, int id, boolean value) {
        assert FloatCoreEnumRegistry.isTrue(item != null);
        assert FloatCoreEnumRegistry.isTrue(id != 0);

        // Calls the item's update methods for five codes; as in writeField, 6309 and 6310 go to
        // super.updateBoolean.
        switch (id) {
        case 6243: {
            item.updateFlag6243(value);
            break;
        }
        case 10213: {
            item.updateFlag10213(value);
            break;
        }
        case 10214: {
            item.updateFlag10214(value);
            break;
        }
        case 13956: {
            item.updateHorizontalScrollbar(value);
            break;
        }
        case 13957: {
            item.updateVerticalScrollbar(value);
            break;
        }
        default: {
            super.updateBoolean(item, id, value);
            break;
        }
        }
    }

    public void addBooleanListener(ViewportPanelItem item, int id, ParameterValue listener) {
        assert FloatCoreEnumRegistry.isTrue(item != null);
        assert FloatCoreEnumRegistry.isTrue(id != 0);

        // Covers all seven codes, and each code reaches the item's own listener method for that
        // field; 13957 goes to addVerticalScrollbarListener.
        switch (id) {
        case 6243: {
            item.addFlag6243Listener(listener);
            break;
        }
        case 6309: {
            item.addFlag6309Listener(listener);
            break;
        }
        case 6310: {
            item.addFlag6310Listener(listener);
            break;
        }
        case 10213: {
            item.addFlag10213Listener(listener);
            break;
        }
        case 10214: {
            item.addFlag10214Listener(listener);
            break;
        }
        case 13956: {
            item.addHorizontalScrollbarListener(listener);
            break;
        }
        case 13957: {
            item.addVerticalScrollbarListener(listener);
            break;
        }
        default: {
            super.addBooleanListener(item, id, listener);
            break;
        }
        }
    }

    public void removeBooleanListener(ViewportPanelItem item, int id, ParameterValue listener) {
        assert FloatCoreEnumRegistry.isTrue(item != null);
        assert FloatCoreEnumRegistry.isTrue(id != 0);

        // Must match addBooleanListener code for code, so a listener added under one code is
        // removed under that same code.
        switch (id) {
        case 6243: {
            item.removeFlag6243Listener(listener);
            break;
        }
        case 6309: {
            item.removeFlag6309Listener(listener);
            break;
        }
        case 6310: {
            item.removeFlag6310Listener(listener);
            break;
        }
        case 10213: {
            item.removeFlag10213Listener(listener);
            break;
        }
        case 10214: {
            item.removeFlag10214Listener(listener);
            break;
        }
        case 13956: {
            item.removeHorizontalScrollbarListener(listener);
            break;
        }
        case 13957: {
            item.removeVerticalScrollbarListener(listener);
            break;
        }
        default: {
            super.removeBooleanListener(item, id, listener);
            break;
        }
        }
    }

    @Override
    public void removeBooleanListener(PanelElement element, int id, ParameterValue listener) {
        // The cast makes Java choose the ViewportPanelItem overload, so this method does not call
        // itself. An element that is not a ViewportPanelItem throws ClassCastException.
        removeBooleanListener((ViewportPanelItem) element, id, listener);
    }

    @Override
    public void addBooleanListener(PanelElement element, int id, ParameterValue listener) {
        addBooleanListener((ViewportPanelItem) element, id, listener);
    }

    @Override
    public void updateBoolean(PanelElement element, int id, boolean value) {
        updateBoolean((ViewportPanelItem) element, id, value);
    }

    @Override
    public void setBoolean(PanelElement element, int id, boolean value) {
        setBoolean((ViewportPanelItem) element, id, value);
    }

    @Override
    public boolean getBoolean(PanelElement element, int id) {
        return getBoolean((ViewportPanelItem) element, id);
    }

    @Override
    protected void writeField(PanelElement element, int id, boolean value) {
        writeField((ViewportPanelItem) element, id, value);
    }

    @Override
    public void removeBooleanListener(LayoutElement element, int id, ParameterValue listener) {
        // Same forwarding for LayoutElement callers; the cast selects the ViewportPanelItem
        // overload.
        removeBooleanListener((ViewportPanelItem) element, id, listener);
    }

    @Override
    public void addBooleanListener(LayoutElement element, int id, ParameterValue listener) {
        addBooleanListener((ViewportPanelItem) element, id, listener);
    }

    @Override
    public void updateBoolean(LayoutElement element, int id, boolean value) {
        updateBoolean((ViewportPanelItem) element, id, value);
    }

    @Override
    public void setBoolean(LayoutElement element, int id, boolean value) {
        setBoolean((ViewportPanelItem) element, id, value);
    }

    @Override
    public boolean getBoolean(LayoutElement element, int id) {
        return getBoolean((ViewportPanelItem) element, id);
    }

    @Override
    protected void writeField(LayoutElement element, int id, boolean value) {
        writeField((ViewportPanelItem) element, id, value);
    }

    @Override
    public DocumentObject createDefaultObject() {
        // Default objects come from ViewportPanelItem.create, not the bare constructor that
        // instantiate uses.
        return createPanel();
    }

    @Override
    public void removeBooleanListener(Res res, int id, ParameterValue listener) {
        // Res callers forward the same way; a Res that is not a ViewportPanelItem throws
        // ClassCastException.
        removeBooleanListener((ViewportPanelItem) res, id, listener);
    }

    @Override
    public void addBooleanListener(Res res, int id, ParameterValue listener) {
        addBooleanListener((ViewportPanelItem) res, id, listener);
    }

    @Override
    public void updateBoolean(Res res, int id, boolean value) {
        updateBoolean((ViewportPanelItem) res, id, value);
    }

    @Override
    public void setBoolean(Res res, int id, boolean value) {
        setBoolean((ViewportPanelItem) res, id, value);
    }

    @Override
    protected void writeField(Res res, int id, boolean value) {
        writeField((ViewportPanelItem) res, id, value);
    }

    @Override
    public boolean getBoolean(Res res, int id) {
        return getBoolean((ViewportPanelItem) res, id);
    }

    @Override
    protected com.drarovan.ramona.core.ModelObject instantiate() {
        // Plain construction through newPanel, which is protected so subclasses can override it.
        return newPanel();
    }
}
