package unnamed;

import com.drarovan.base.platform.NativeMemoryBlock;
import com.drarovan.flt.library.metadata.master.MetadataEntry;
import com.drarovan.flt.library.metadata.master.MetadataRecord;
import com.drarovan.ramona.core.ResourceObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * A format of library content whose metadata is read from its files (curves, for one): its name,
 * four-character code and version, the resources it reads from, the content formats registered for
 * it, and how its metadata and native resources are read and made.
 */
public abstract class MetadataFormat
{
	private final String name;
	private final int code;
	private final int version;
	private final List sourceResources = new ArrayList();
	private final List<ContentFormat> contentFormats = new ArrayList<>();

	protected MetadataFormat( String name, int code, int version )
	{
		this.name = name;
		this.code = code;
		this.version = version;
	}

	/** Collects the resources the format reads from; the format is ready once this ran. */
	protected void init()
	{
		sourceResources.clear();
		collectSourceResources( sourceResources );
	}

	public String getName()
	{
		return name;
	}

	public int getCode()
	{
		return code;
	}

	public int getVersion()
	{
		return version;
	}

	public List getSourceResources()
	{
		return Collections.unmodifiableList( sourceResources );
	}

	/** Registers the content format as one of this format's. */
	public void register( ContentFormat contentFormat )
	{
		if( !contentFormats.contains( contentFormat ) )
		{
			contentFormats.add( contentFormat );
		}
	}

	public List<ContentFormat> getContentFormats()
	{
		return Collections.unmodifiableList( contentFormats );
	}

	/** The category of library content the format's files hold. */
	public abstract ContentCategory getCategory();

	protected abstract void collectSourceResources( Collection sourceResources );

	/** Whether the format's resources are read from native memory. */
	public abstract boolean isNative();

	public abstract boolean isMetadata( Object o );

	protected abstract String getMetadataName( Object o );

	protected abstract boolean matches( MetadataEntry entry, MetadataFilter filter );

	public abstract NativeResource createNativeResource( WriterListener listener, NativeMemoryBlock data );

	public abstract ResourceHandle createResourceHandle( WriterListener listener, NativeMemoryBlock data );

	public abstract ResourceObject createResourceObject( WriterListener listener, NativeMemoryBlock data );

	protected abstract MetadataEntry readEntry( ContentFormat contentFormat ) throws IOException;

	protected abstract MetadataRecord readRecord( ContentFormat contentFormat ) throws IOException;
}
