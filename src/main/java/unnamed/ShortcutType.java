/*
 * Descriptor for Shortcut items that adds one string property, the context expression, to the
 * inherited ones. Each field accessor switches on the field id. Id 5686, the id the setting is
 * made with, goes to the Shortcut's expression, and every other id falls through to the
 * superclass. The overloads taking Res cast to Shortcut and call the typed versions, so a
 * non-Shortcut item throws ClassCastException.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

import java.util.List;

public class ShortcutType extends ItemDescriptor {

    public static final ShortcutType INSTANCE = new ShortcutType();
    /**
     * Shared by every instance and built on the first call to getContextExpression. It is always
     * owned by INSTANCE, even when a subclass instance asks first.
     */
    private static StringSetting contextExpression = null;

    private ShortcutType() {
        super("shortcut", 1564);
    }

    protected ShortcutType(String name, int form) {
        super(name, form);
    }

    /** The schema the kind is set up in, under the name its set-up reaches it by. */
    public DescriptorSchema getRegistry() {
        return getSchema();
    }

    @Override
    public void initProperties() {
        // Passes every property the registry holds to addProperties, which appends the context
        // expression after them.
        addProperties(this.getRegistry().getProperties().getAll());
    }

    @Override
    protected void addProperties(List list) {
        super.addProperties(list);
        StringSetting setting = this.getContextExpression();
        this.addProperty(setting, list);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public Class getInstanceClass() {
        return Shortcut.class;
    }

    @Override
    public String getName() {
        return "shortcuts";
    }

    public StringSetting getContextExpression() {
        // The setting is built lazily, on the first call here, whether that comes from property
        // set-up or from a direct request.
        if (contextExpression == null)
            contextExpression = new StringSetting(
                    "context_expression_string", 5686, INSTANCE, null, null, 0, Integer.MAX_VALUE, 394);

        assert Checks.check(contextExpression != null);

        return contextExpression;
    }

    /**
     * Writes the expression field directly, unlike setStringFieldValue, which calls setExpression,
     * and applyStringField, which calls applyExpression.
     */
    protected void setStringField(Shortcut item, int field, String value) {
        assert Checks.check(item != null);
        // An id of 0 is rejected while assertions are on; the same check guards every accessor
        // below.
        assert Checks.check(field != 0);
        switch (field) {
            case 5686:
                item.expression = value;
                break;
            default:
                super.setStringField(item, field, value);
        }

    }

    public String getStringField(Shortcut item, int field) {
        assert Checks.check(item != null);
        assert Checks.check(field != 0);
        switch (field) {
            case 5686:
                return item.getExpression();
            default:
                return super.getStringField(item, field);
        }
    }

    public void setStringFieldValue(Shortcut item, int field, String value) {
        assert Checks.check(item != null);
        assert Checks.check(field != 0);
        switch (field) {
            case 5686:
                item.setExpression(value);
                break;
            default:
                super.setStringFieldValue(item, field, value);
        }

    }

    public void applyStringField(Shortcut item, int field, String value) {
        assert Checks.check(item != null);
        assert Checks.check(field != 0);
        switch (field) {
            case 5686:
                item.applyExpression(value);
                break;
            default:
                super.applyStringField(item, field, value);
        }

    }

    /**
     * For 5686, binding and unbinding attach or detach a ParameterValue on the Shortcut's
     * expression; other ids go to the superclass.
     */
    public void bindField(Shortcut item, int field, ParameterValue value) {
        assert Checks.check(item != null);
        assert Checks.check(field != 0);
        switch (field) {
            case 5686:
                item.bindExpression(value);
                break;
            default:
                super.bindField(item, field, value);
        }

    }

    public void unbindField(Shortcut item, int field, ParameterValue value) {
        assert Checks.check(item != null);
        assert Checks.check(field != 0);
        switch (field) {
            case 5686:
                item.unbindExpression(value);
                break;
            default:
                super.unbindField(item, field, value);
        }

    }

    /**
     * These Res overrides cast and forward to the Shortcut overloads above, which are selected by
     * their narrower parameter type.
     */
    @Override
    public void unbindField(Res item, int field, ParameterValue value) {
        this.unbindField((Shortcut) item, field, value);
    }

    @Override
    public void bindField(Res item, int field, ParameterValue value) {
        this.bindField((Shortcut) item, field, value);
    }

    @Override
    public void applyStringField(Res item, int field, String value) {
        this.applyStringField((Shortcut) item, field, value);
    }

    @Override
    public void setStringFieldValue(Res item, int field, String value) {
        this.setStringFieldValue((Shortcut) item, field, value);
    }

    @Override
    protected void setStringField(Res item, int field, String value) {
        this.setStringField((Shortcut) item, field, value);
    }

    @Override
    public String getStringField(Res item, int field) {
        return this.getStringField((Shortcut) item, field);
    }

}
