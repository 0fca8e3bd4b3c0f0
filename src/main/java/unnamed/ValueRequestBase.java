/*
 * Gives a value request its type by casting the item factory to ValueRequestTypeBase, and its copy
 * by casting the model object copy. Every alias getter and copy method goes through getValueType
 * or createValueCopy.
 */
package unnamed;

/**
 * A request that carries a value.
 */
public abstract class ValueRequestBase extends RequestChildCounter {
    protected ValueRequestBase() {
    }

    public ValueRequestTypeBase getValueType() {
        return (ValueRequestTypeBase) getItemFactory();
    }

    public ValueRequestTypeBase getTypeDescriptor() {
        return getValueType();
    }

    public ValueRequestTypeBase getValueRequestType() {
        return getValueType();
    }

    public ValueRequestBase createValueCopy() {
        return (ValueRequestBase) copyModelObject();
    }

    public ValueRequestBase copyAsValue() {
        return createValueCopy();
    }

    public ValueRequestBase copyValueRequest() {
        return createValueCopy();
    }
}
