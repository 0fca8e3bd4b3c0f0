package unnamed;

import com.drarovan.nitro.FileSourceKind;
import com.drarovan.nitro.NitroFileSource;

/**
 * File source that reads its bytes from a virtual file system path on each request, reported as
 * serialized Marshall format.
 */
class ExportedSourceTask extends NitroFileSource
{
	ExportedSourceTask( NitroAtomDevice owner, VirtualFileSystem s, FilePath marshaller, String name )
	{
		super();

		this.owner = owner;
		this.source = s;
		this.marshaller = marshaller;
		this.name = name;
	}

	@Override
	protected byte[] getBytes2()
	{
		// Reads on every call; nothing is cached.
		return this.source.readBytes( this.marshaller );
	}

	@Override
	public boolean isSerialized()
	{
		return true;
	}

	@Override
	protected FileSourceKind getFormat()
	{
		return FileSourceKind.Marshall;
	}

	@Override
	public String getName()
	{
		return this.name;
	}

	final VirtualFileSystem source;
	final FilePath marshaller;
	final String name;
	final NitroAtomDevice owner;
}
