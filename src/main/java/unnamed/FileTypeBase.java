package unnamed;

import com.drarovan.base.io.DataWriter;
import com.drarovan.base.platform.NativeMemoryBlock;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

/**
 * Base of a file type: an id, a four-character type code and a format version, the matchers that
 * recognise its files and the clipboard descriptors it offers. Subclasses call initFileType once
 * their constructor has run.
 */
public abstract class FileTypeBase {

    private final String id;
    private final int typeCode;
    private final int version;
    private final List<Object> matchers = new ArrayList<>( );
    private final List<Object> clipboardDescriptors = new ArrayList<>( );

    protected FileTypeBase( final String id, final int typeCode, final int version ) {
        this.id = id;
        this.typeCode = typeCode;
        this.version = version;
    }

    /** Collects the matchers and clipboard descriptors of this type. */
    protected final void initFileType( ) {
        matchers.clear( );
        clipboardDescriptors.clear( );
        collectMatchers( matchers::add );
        collectClipboardDescriptors( clipboardDescriptors );
    }

    public String getId( ) {
        return id;
    }

    public int getTypeCode( ) {
        return typeCode;
    }

    public int getVersion( ) {
        return version;
    }

    public List<Object> getMatchers( ) {
        return Collections.unmodifiableList( matchers );
    }

    public List<Object> getClipboardDescriptors( ) {
        return Collections.unmodifiableList( clipboardDescriptors );
    }

    public abstract ContentKind getContentKind( );

    /** Hands each matcher of this type to target; the base type has none of its own. */
    protected void collectMatchers( final Consumer target ) {
    }

    /** Adds the clipboard descriptors of this type to target; the base type offers none. */
    protected void collectClipboardDescriptors( final Collection target ) {
    }

    public boolean hasMetadata( ) {
        return false;
    }

    /** Whether metadata is of this type's metadata kind; a type without metadata has no such kind. */
    public boolean isMetadata( final Object metadata ) {
        return hasMetadata( ) && metadata != null;
    }

    /** Writes the display name of metadata, then the count and the names of its contents. */
    protected void writeMetadata( final Object metadata, final ChunkedFileWriter output )
            throws IOException {
        output.writeString( getDisplayName( metadata ) );
        final Collection contents = getContents( metadata );
        output.writeInt( contents.size( ) );
        for( final Object item : contents ) {
            output.writeString( String.valueOf( item ) );
        }
    }

    protected String getDisplayName( final Object metadata ) {
        return String.valueOf( metadata );
    }

    protected Collection getContents( final Object metadata ) {
        return Collections.emptyList( );
    }

    public abstract ChunkWriter createChunkWriter( WriterListener parentWriter, NativeMemoryBlock refDataPool );

    public abstract Object loadMetadata( ContentFile owner ) throws IOException;

    public abstract DataWriter createDataWriter( WriterListener parentWriter, NativeMemoryBlock refDataPool );
}
