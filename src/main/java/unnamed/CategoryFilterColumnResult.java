/*
 * Singleton descriptor whose resources are CategoryFilterColumnEntry objects: newResource creates
 * them, and getResourceClass names the same class. It adds no settings beyond the base class's,
 * fills the inherited defaultSettings list, and reports itself as not persistent.
 */
package unnamed;

import java.util.List;

public class CategoryFilterColumnResult extends CategoryFilterBase implements ResourceDescriptor, ResourceRef3
{
    public static final CategoryFilterColumnResult INSTANCE;

    static
    {
        INSTANCE = new CategoryFilterColumnResult();
    }

    private CategoryFilterColumnResult()
    {
        super("category_filter_column_result", 1452);
    }

    protected CategoryFilterColumnEntry newResource()
    {
        return new CategoryFilterColumnEntry();
    }

    @Override
    public void addSettings()
    {
        addSettings(defaultSettings);
    }

    @Override
    protected void addSettings(List list)
    {
        super.addSettings(list);
    }

    @Override
    public void refresh()
    {
        super.refresh();
    }

    @Override
    public boolean isPersistent()
    {
        return false;
    }

    @Override
    public Class getResourceClass()
    {
        return CategoryFilterColumnEntry.class;
    }
}
