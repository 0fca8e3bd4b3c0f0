package unnamed;

import com.drarovan.nitro.FileSourceKind;
import com.drarovan.nitro.NitroFileSource;

/**
 * Built-in file source that reads its bytes from a virtual file system path on each request, in
 * the Marshall format.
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
	protected byte[] loadBytes()
	{
		// Reads on every call; nothing is cached.
		return this.source.readBytes( this.marshaller );
	}

	@Override
	public boolean isBuiltIn()
	{
		return true;
	}

	@Override
	protected FileSourceKind getKind()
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
