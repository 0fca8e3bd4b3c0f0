package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.NamedBinding;

import java.util.List;

/**
 * Descriptor of a kind of item whose properties are read and written by id. Each subclass
 * handles the ids of the properties it declares in these dispatchers and hands every other id
 * to its superclass; an id that reaches this class belongs to no property of the item.
 */
public abstract class AbstractSpec<T> extends ItemDescriptor<T> {
    protected AbstractSpec(final String name, final int id) {
        super(name, id);
    }

    protected void addProperties(final List list) {
        collectProperties(list);
    }

    protected void declareParameters(final List list) {
        collectProperties(list);
    }

    public void initProperties() {
        initialize();
    }

    public void declareParameters() {
        initialize();
    }

    private IllegalArgumentException unknown(final int id) {
        return new IllegalArgumentException("No property " + id + " in " + getName());
    }

    protected void setBooleanProperty(final T item, final int n, final boolean b) {
        throw unknown(n);
    }

    public boolean getBooleanProperty(final T item, final int n) {
        throw unknown(n);
    }

    public void setBooleanState(final T item, final int n, final boolean b) {
        throw unknown(n);
    }

    public void applyBooleanState(final T item, final int n, final boolean b) {
        throw unknown(n);
    }

    public void setBindingValue(final T item, final int n, final ParameterValue binding) {
        throw unknown(n);
    }

    public void setBindingTarget(final T item, final int n, final ParameterValue binding) {
        throw unknown(n);
    }

    protected void setDoubleProperty(final T item, final int n, final double v) {
        throw unknown(n);
    }

    public double getDoubleProperty(final T item, final int n) {
        throw unknown(n);
    }

    public void setDoubleState(final T item, final int n, final double v) {
        throw unknown(n);
    }

    public void applyDoubleState(final T item, final int n, final double v) {
        throw unknown(n);
    }

    public void setDoubleBinding(final T item, final int n, final ParameterValue binding) {
        throw unknown(n);
    }

    public void setDoubleTarget(final T item, final int n, final ParameterValue binding) {
        throw unknown(n);
    }

    protected void setStringProperty(final T item, final int n, final String text) {
        throw unknown(n);
    }

    public String getStringProperty(final T item, final int n) {
        throw unknown(n);
    }

    public void setStringState(final T item, final int n, final String text) {
        throw unknown(n);
    }

    public void applyStringState(final T item, final int n, final String text) {
        throw unknown(n);
    }

    public void setStringBinding(final T item, final int n, final ParameterValue binding) {
        throw unknown(n);
    }

    public void setStringTarget(final T item, final int n, final ParameterValue binding) {
        throw unknown(n);
    }

    protected void setFocusProperty(final T item, final int n, final NamedBinding namedBinding) {
        throw unknown(n);
    }

    public NamedBinding getFocusProperty(final T item, final int n) {
        throw unknown(n);
    }

    public void applyFocusState(final T item, final int n, final NamedBinding namedBinding) {
        throw unknown(n);
    }

    public void setFocusBinding(final T item, final int n, final ParameterValue binding) {
        throw unknown(n);
    }

    public void setFocusTarget(final T item, final int n, final ParameterValue binding) {
        throw unknown(n);
    }

    protected void setReferenceProperty(final T item, final int n, final ModelObject res) {
        throw unknown(n);
    }

    public ModelObject getReferenceProperty(final T item, final int n) {
        throw unknown(n);
    }

    public void setReferenceState(final T item, final int n, final ModelObject res) {
        throw unknown(n);
    }

    public void applyReferenceState(final T item, final int n, final ModelObject res) {
        throw unknown(n);
    }

    protected void setReferenceBinding(final T item, final int n, final ParameterValue binding) {
        throw unknown(n);
    }

    protected void applyReferenceBinding(final T item, final int n, final ParameterValue binding) {
        throw unknown(n);
    }

    protected void setChildList(final T item, final int n, final List children) {
        throw unknown(n);
    }

    public List getChildList(final T item, final int n) {
        throw unknown(n);
    }

    public int getChildCount(final T item, final int n) {
        throw unknown(n);
    }

    public ModelObject getChildAt(final T item, final int n, final int n2) {
        throw unknown(n);
    }

    public int indexOfChild(final T item, final int n, final ModelObject res) {
        throw unknown(n);
    }

    protected void insertChild(final T item, final int n, final ModelObject res, final int n2) {
        throw unknown(n);
    }

    protected void insertChildFlagged(final T item, final int n, final ModelObject res, final int n2, final boolean b) {
        throw unknown(n);
    }

    protected void clearChildren(final T item, final int n) {
        throw unknown(n);
    }

    protected void addChild(final T item, final int n, final ActionRef actionRef) {
        throw unknown(n);
    }

    protected void removeChild(final T item, final int n, final ActionRef actionRef) {
        throw unknown(n);
    }
}
