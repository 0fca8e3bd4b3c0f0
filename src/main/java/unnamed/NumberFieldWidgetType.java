/*
 * Abstract component type for number field widgets: the constructor hands a name and id to
 * ComponentType, and subclasses register their fields, give a category path and make the widget
 * objects.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;
import java.util.ArrayList;
import java.util.List;

public abstract class NumberFieldWidgetType extends ComponentType {
    /** The list the number field widget types gather their fields into (TimeSignatureWidgetType). */
    public static final List FIELDS = new ArrayList();

    protected NumberFieldWidgetType(String name, int id)
    {
        super(name, id);
    }

    public abstract void registerFields();

    public abstract String getCategoryPath();

    protected abstract NumberFieldWidget newNumberFieldWidget();

    protected abstract NumericValueWidget newNumericValueWidget();

    protected abstract CoreObject newCoreObject();
}
