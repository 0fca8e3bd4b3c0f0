package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * The data a u-he preset file holds about itself: its name, its creator, the categories it is
 * filed under and the key of the plug-in it belongs to.
 */
public class UhePresetData
{
    private final String name;
    private final String creator;
    private final String pluginKey;
    private final List<String> categories;

    public UhePresetData( final String name, final String creator, final String pluginKey, final Collection<String> categories )
    {
        this.name = name != null ? name : "";
        this.creator = creator != null ? creator : "";
        this.pluginKey = pluginKey;
        this.categories = new ArrayList<>( categories );
    }

    /**
     * The preset's own name; empty when the file gives none.
     */
    public String getName()
    {
        return this.name;
    }

    public String getCreator()
    {
        return this.creator;
    }

    /**
     * The key the preset names its plug-in with.
     */
    public String getPluginKey()
    {
        return this.pluginKey;
    }

    public Collection<String> getCategories()
    {
        return Collections.unmodifiableList( this.categories );
    }
}
