package unnamed;

import com.drarovan.base.platform.NativeMemoryBlock;
import com.drarovan.flt.library.metadata.master.MetadataRecord;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Stack;
import java.util.function.Consumer;

/**
 * Base of a plug-in preset file format: a name, a four-character tag and a format version. A
 * format probes files for its presets, reads their metadata, writes it (the display name and the
 * categories, then what the format adds), lists the columns and orders its presets are shown
 * with, and makes the content a preset is loaded from. A format is listed among the known preset
 * formats once initialize has run.
 */
public abstract class PresetFormat
{
    private static final List<PresetFormat> FORMATS = new ArrayList<>();

    private final String name;
    private final int tag;
    private final int version;

    protected PresetFormat( final String name, final int tag, final int version )
    {
        this.name = name;
        this.tag = tag;
        this.version = version;
    }

    /**
     * Lists the format among the known preset formats; subclasses call it once their constructor
     * ran.
     */
    protected final void initialize()
    {
        synchronized (FORMATS) {
            if (!FORMATS.contains( this ))
                FORMATS.add( this );
        }
    }

    /** The known preset formats, in the order they were set up. */
    public static List<PresetFormat> getFormats()
    {
        synchronized (FORMATS) {
            return Collections.unmodifiableList( new ArrayList<>( FORMATS ) );
        }
    }

    public String getName()
    {
        return this.name;
    }

    public int getTag()
    {
        return this.tag;
    }

    public int getVersion()
    {
        return this.version;
    }

    public abstract ContentCategory getCategory();

    public abstract boolean supportsPresets();

    public abstract boolean supportsLoad();

    public abstract boolean supportsSave();

    /** The columns the format's presets are listed with. */
    public List getColumns()
    {
        final List columns = new ArrayList();
        addColumns( columns::add );
        return columns;
    }

    /**
     * Adds the columns every preset format lists (the presets' names); a format adds its own after
     * these.
     */
    protected void addColumns( final Consumer builder )
    {
        builder.accept( NameColumn.getInstance() );
    }

    /** The orders the format's presets can be sorted in. */
    public List getComparators()
    {
        final List comparators = new ArrayList();
        addComparators( comparators );
        return comparators;
    }

    protected abstract void addComparators( Collection comparators );

    /**
     * -1 when the file holds no preset of this format (its metadata can't be read), 0 when it does.
     */
    public int probe( final FileData data )
    {
        try {
            return readMetadata( data ) != null ? 0 : -1;
        }
        catch (final Exception e) {
            return -1;
        }
    }

    /** Reads the metadata of the preset the file holds. */
    protected abstract MetadataRecord readMetadata( FileData data ) throws Exception;

    /** Whether the object is a preset of this format (as readMetadata makes them). */
    public abstract boolean accepts( Object object );

    /**
     * Writes the preset's display name and its categories (their count, then each); a format
     * writes what it adds after these.
     */
    protected void writeMetadata( final Object object, final ChunkedFileWriter destination ) throws IOException
    {
        final String displayName = getDisplayName( object );
        destination.writeString( displayName != null ? displayName : "" );
        final Collection categories = getCategories( object );
        destination.writeInt( categories != null ? categories.size() : 0 );
        if (categories != null) {
            for (final Object category : categories)
                destination.writeString( String.valueOf( category ) );
        }
    }

    protected abstract String getDisplayName( Object object );

    protected abstract Collection getCategories( Object object );

    /**
     * Whether presets are looked for in the folder at the end of the path (the folder names from
     * the top down): not below a hidden folder (one whose name starts with a dot).
     */
    public boolean acceptsFolder( final Stack modifierStack )
    {
        for (final Object folder : modifierStack) {
            if (String.valueOf( folder ).startsWith( "." ))
                return false;
        }
        return true;
    }

    /** The content a preset of the format is loaded from. */
    public abstract PresetContent createContent( ContentSource descriptor, NativeMemoryBlock buffer );

    /** What reads a preset of the format from its source. */
    public abstract ContentReader createReader( ContentSource descriptor, NativeMemoryBlock buffer );
}
