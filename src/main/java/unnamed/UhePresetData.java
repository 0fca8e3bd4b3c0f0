package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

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

    /**
     * Reads the head of a u-he preset file: the comment block that opens with "@Meta" gives the
     * author (the creator) and the categories, each a quoted text after its key line ("Author:",
     * "Categories:"; a text may run over several lines, each line one category); the line
     * "#AM=..." after it names the plug-in. The preset's name is the file's name.
     */
    public static UhePresetData read( final FileData data ) throws UhePresetException
    {
        final String text = data.getText();
        final String head = text.stripLeading();
        if (!head.startsWith( "/*" ) || !head.substring( 2 ).stripLeading().regionMatches( true, 0, "@Meta", 0, 5 ))
            throw new UhePresetException( "not a u-he preset: " + data.getFile() );
        final int end = head.indexOf( "*/" );
        if (end < 0)
            throw new UhePresetException( "unterminated metadata block: " + data.getFile() );
        final Map<String, List<String>> values = readMetaBlock( head.substring( head.indexOf( "@" ) + 5, end ) );
        String pluginKey = null;
        for (final String line : head.substring( end + 2 ).split( "\\r?\\n" )) {
            final String trimmed = line.trim();
            if (trimmed.startsWith( "#AM=" )) {
                pluginKey = trimmed.substring( 4 ).trim();
                break;
            }
        }
        if (pluginKey == null || pluginKey.isEmpty())
            throw new UhePresetException( "no plug-in named: " + data.getFile() );
        final List<String> authors = values.getOrDefault( "author", Collections.emptyList() );
        final List<String> categories = values.getOrDefault( "categories", Collections.emptyList() );
        return new UhePresetData( data.getBaseName(), authors.isEmpty() ? "" : authors.get( 0 ), pluginKey, categories );
    }

    /**
     * The quoted texts of each key (in lower case) of a metadata block, each line of a text one
     * value.
     */
    private static Map<String, List<String>> readMetaBlock( final String block )
    {
        final Map<String, List<String>> values = new HashMap<>();
        List<String> current = null;
        StringBuilder quoted = null;
        for (final String line : block.split( "\\r?\\n" )) {
            final String trimmed = line.trim();
            if (quoted != null) {
                if (trimmed.endsWith( "'" )) {
                    quoted.append( '\n' ).append( trimmed, 0, trimmed.length() - 1 );
                    addLines( current, quoted.toString() );
                    quoted = null;
                }
                else
                    quoted.append( '\n' ).append( trimmed );
            }
            else if (trimmed.startsWith( "'" )) {
                if (trimmed.length() > 1 && trimmed.endsWith( "'" )) {
                    if (current != null)
                        addLines( current, trimmed.substring( 1, trimmed.length() - 1 ) );
                }
                else
                    quoted = new StringBuilder( trimmed.substring( 1 ) );
            }
            else if (trimmed.endsWith( ":" )) {
                current = values.computeIfAbsent( trimmed.substring( 0, trimmed.length() - 1 ).trim().toLowerCase( Locale.ROOT ), k -> new ArrayList<>() );
            }
        }
        return values;
    }

    private static void addLines( final List<String> values, final String text )
    {
        if (values == null)
            return;
        for (final String line : text.split( "\n" )) {
            final String value = line.trim();
            if (!value.isEmpty())
                values.add( value );
        }
    }
}
