/*
 * Singleton metadata format for curve content, registered under "curve" with a four-character
 * code. It reads curve metadata from a content format's file through the shared metadata readers
 * and turns read failures into IOException. readEntry and readRecord both go through that one
 * reader. The three resource factory overrides all build a NativeCurveResource, and registering a
 * content format also adds it to the device library.
 */
package unnamed;

import com.drarovan.base.io.FileHandle;
import com.drarovan.base.platform.NativeMemoryBlock;
import com.drarovan.flt.library.metadata.master.CurveMetadata;
import com.drarovan.flt.library.metadata.master.MetadataEntry;
import com.drarovan.flt.library.metadata.master.MetadataRecord;
import com.drarovan.flt.library.metadata.reader.MetadataReaders;
import com.drarovan.flt.library.metadata.reader.exception.CouldNotReadMetadataException;

import java.io.IOException;
import java.util.Collection;
import com.drarovan.ramona.core.ResourceObject;

public class CurveMetadataFormat extends MetadataFormat
{
	
	/**
	 * Created eagerly; the constructor is private, so getInstance is the only way to reach it.
	 */
	private static final CurveMetadataFormat INSTANCE = new CurveMetadataFormat();
	
	public static CurveMetadataFormat getInstance(){
		return INSTANCE;
	}

	private CurveMetadataFormat() {
		super( "curve", PlatformUtil.packFourChars( 'C', 'U', 'R', 'V' ), 20 );
		// init runs once, inside the constructor of the single instance, after the superclass has
		// been set up.
		init();
	}

	@Override
	public ContentCategory getCategory()
	{
		return ContentCategory.CURVES;
	}

	@Override
	protected void collectSourceResources( Collection souceResources )
	{
		souceResources.add( ResourceLocations.getCurveSource() );
	}

    public NativeCurveResource createResource( WriterListener listener,
            NativeMemoryBlock data ) {
        // The listener must also be a ResourceOwner, or the cast throws ClassCastException.
        return new NativeCurveResource( (ResourceOwner)listener, data );
    }
	
	@Override
	public boolean isNative() {
	    return true;
	}

	protected CurveMetadata readMetadata( ContentFormat contentFormat ) throws IOException
	{
		try
		{
			FileHandle metadataFile = new FileHandle( contentFormat.getFile() );
	
			// The read result is cast to CurveMetadata, so a file holding another metadata type
			// throws ClassCastException.
			return (CurveMetadata) MetadataReaders.getInstance().read( metadataFile );
		} catch (CouldNotReadMetadataException e)
		{
			// Wrapping keeps the reader failure as the cause, so callers see only IOException.
			throw new IOException( e );
		}
	}

	@Override
	public boolean isMetadata(Object o) {
		return o instanceof CurveMetadata;
	}

	@Override
	protected String getMetadataName(Object o) {
		CurveMetadata presetInfo = (CurveMetadata)o;
		// The object must be CurveMetadata, which isMetadata tests.
		return presetInfo.getName();
	}

	@Override
	protected boolean matches( MetadataEntry entry, MetadataFilter filter )
	{
		// No filter ever matches a curve entry.
		return false;
	}
	
	@Override
	public void register( ContentFormat contentFormat )
	{
		super.register( contentFormat );
		// The device library learns of the format only after the superclass registration has run.
		DeviceLibrary.getInstance().addContentFormat( contentFormat );
	}

	@Override
	public NativeResource createNativeResource( WriterListener listener, NativeMemoryBlock data )
	{
		return createResource( listener, data );
	}

	@Override
	protected MetadataEntry readEntry( ContentFormat contentFormat ) throws IOException
	{
		return readMetadata( contentFormat );
	}

	@Override
	public ResourceHandle createResourceHandle( WriterListener listener, NativeMemoryBlock data )
	{
		return createResource( listener, data );
	}

	@Override
	protected MetadataRecord readRecord( ContentFormat contentFormat ) throws IOException
	{
		return readMetadata( contentFormat );
	}

	@Override
	public ResourceObject createResourceObject( WriterListener listener, NativeMemoryBlock data )
	{
		return createResource( listener, data );
	}
}
