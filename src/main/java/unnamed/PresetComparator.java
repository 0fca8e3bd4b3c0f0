package unnamed;

import com.drarovan.flt.library.metadata.master.MetadataRecord;

import java.util.Comparator;

/**
 * Orders presets by name, ignoring case, and presets of one name by their creator. An entry that
 * is no preset record is ordered by its text.
 */
public final class PresetComparator implements Comparator<Object>
{
    private static final PresetComparator INSTANCE = new PresetComparator();

    public static PresetComparator getInstance()
    {
        return INSTANCE;
    }

    private PresetComparator()
    {
    }

    @Override
    public int compare( final Object first, final Object second )
    {
        final int byName = String.CASE_INSENSITIVE_ORDER.compare( nameOf( first ), nameOf( second ) );
        if (byName != 0)
            return byName;
        return String.CASE_INSENSITIVE_ORDER.compare( creatorOf( first ), creatorOf( second ) );
    }

    private static String nameOf( final Object preset )
    {
        final String name = preset instanceof MetadataRecord ? ((MetadataRecord)preset).getName() : String.valueOf( preset );
        return name != null ? name : "";
    }

    private static String creatorOf( final Object preset )
    {
        final String creator = preset instanceof MetadataRecord ? ((MetadataRecord)preset).getCreatorName() : "";
        return creator != null ? creator : "";
    }
}
