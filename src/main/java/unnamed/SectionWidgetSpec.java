/*
 * Abstract widget spec built from a name and id that exposes a section field descriptor.
 */
package unnamed;

import java.util.List;

public abstract class SectionWidgetSpec extends WidgetSpec {
    protected SectionWidgetSpec(String name, int id)
    {
        super(name, id);
    }

    public abstract FieldDescriptor getSectionProperty();
}
