package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The string tables a preset format writes its metadata with: each text (a device id, a creator,
 * a vendor, a plug-in name) is written as the number its table gives it, the same number for the
 * same text. Number 0 is the empty text (and null).
 */
public final class PresetStringIds
{
    public static final PresetStringIds DEVICE_IDS = new PresetStringIds( "device_ids" );
    public static final PresetStringIds CREATORS = new PresetStringIds( "creators" );
    public static final PresetStringIds VENDORS = new PresetStringIds( "vendors" );
    public static final PresetStringIds DEVICE_CREATORS = new PresetStringIds( "device_creators" );
    public static final PresetStringIds PLUGIN_NAMES = new PresetStringIds( "plugin_names" );

    private final String name;
    private final Map<String, Integer> ids = new HashMap<>();
    private final List<String> texts = new ArrayList<>();

    private PresetStringIds( final String name )
    {
        this.name = name;
        this.texts.add( "" );
        this.ids.put( "", 0 );
    }

    public String getName()
    {
        return this.name;
    }

    /**
     * The number of the text, given it on first use.
     */
    public synchronized int getId( final String text )
    {
        final String key = text != null ? text : "";
        final Integer id = this.ids.get( key );
        if (id != null)
            return id;
        final int newId = this.texts.size();
        this.texts.add( key );
        this.ids.put( key, newId );
        return newId;
    }

    /**
     * The text of the number, or null for a number the table never gave.
     */
    public synchronized String getText( final int id )
    {
        return id >= 0 && id < this.texts.size() ? this.texts.get( id ) : null;
    }

    public synchronized List<String> getTexts()
    {
        return Collections.unmodifiableList( new ArrayList<>( this.texts ) );
    }
}
