/*
 * Eagerly built singleton file type for multi-sample content. It reads MetadataRecord metadata
 * from the file, writes it back with the creator name mapped to a device creator, and hands out
 * multi-sample chunk writers. Methods that take metadata as Object cast it to MetadataRecord, so a
 * caller passing anything that fails isMetadata gets a ClassCastException.
 */
package unnamed;

import com.drarovan.base.io.DataWriter;
import com.drarovan.base.io.FileHandle;
import com.drarovan.base.platform.NativeMemoryBlock;
import com.drarovan.flt.library.metadata.master.MetadataRecord;
import com.drarovan.flt.library.metadata.reader.MetadataReader;
import com.drarovan.flt.library.metadata.reader.exception.CouldNotReadMetadataException;

import java.io.IOException;
import java.util.Collection;
import java.util.function.Consumer;

public final class MultiSampleFileType extends FileTypeBase {

    private final static MultiSampleFileType INSTANCE = new MultiSampleFileType( );

    public static MultiSampleFileType getInstance( ) {
        return INSTANCE;
    }

    private MultiSampleFileType( ) {
        super( "drarovan-multi-samples", PlatformUtil.packFourChars( 'b', 'w', 'm', 'u' ), 16 );
        // initFileType runs only after the base constructor has received the identifier, the
        // packed four-character code and the numeric argument.
        initFileType( );
    }

    @Override
    public ContentKind getContentKind( ) {
        return ContentKind.MULTISAMPLES;
    }

    @Override
    protected void collectMatchers( final Consumer target ) {
        super.collectMatchers( target );
        target.accept( FileMatcherFactory.create( ) );
    }

    @Override
    protected void collectClipboardDescriptors( final Collection target ) {
        target.add( ClipboardTypes.multiSamples( ) );
    }

    @Override
    public boolean hasMetadata( ) {
        return true;
    }

    public MetadataRecord readMetadata( ContentFile owner )
            throws IOException {
        try {
            return MetadataReader.getInstance( ).read( new FileHandle( owner.getFile( ) ) );
        } catch( final CouldNotReadMetadataException e ) {
            // The reader's failure is kept as the cause, so callers only have to handle
            // IOException.
            throw new IOException( e );
        }
    }

    @Override
    public boolean isMetadata( final Object metadata ) {
        return metadata instanceof MetadataRecord;
    }

    @Override
    protected void writeMetadata( final Object metadata, final ChunkedFileWriter output )
            throws IOException {
        // The base writes its fields first, and the mapped creator name is appended after them.
        super.writeMetadata( metadata, output );
        final String name = ( (MetadataRecord) metadata ).getCreatorName( );

        final String deviceName = DeviceLibrary.creatorsIds.toDeviceCreator( name );
        output.addString( deviceName );
    }

    @Override
    protected String getDisplayName( final Object metadata ) {
        return ( (MetadataRecord) metadata ).getName( );
    }

    @Override
    protected Collection getContents( final Object metadata ) {
        return CollectionUtil.toCollection( ( (MetadataRecord) metadata ).getContents( ) );
    }

    @Override
    public ChunkWriter createChunkWriter( final WriterListener parentWriter, NativeMemoryBlock refDataPool ) {
        // parentWriter must be a MultiSampleWriterListener, or this cast throws
        // ClassCastException.
        return new MultiSampleChunkWriter( (MultiSampleWriterListener)parentWriter, refDataPool );
    }

    @Override
    public MetadataRecord loadMetadata( ContentFile owner )
            throws IOException {
        return readMetadata( owner );
    }

    @Override
    public DataWriter createDataWriter( final WriterListener parentWriter, NativeMemoryBlock refDataPool ) {
        // Both writer factories return the same kind of chunk writer for the same arguments.
        return createChunkWriter( parentWriter, refDataPool );
    }
}
