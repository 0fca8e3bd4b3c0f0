package unnamed;

import com.drarovan.nitro.FileSourceKind;
import com.drarovan.nitro.NitroFileSource;

/**
 * A device's source file found in the library, read from its path on each request as source text.
 * It goes by the absolute path of the file on disk when there is one; a file with none on disk
 * (missing) goes by its library path and counts as built in.
 */
class LibraryFileSource extends NitroFileSource
{
	LibraryFileSource( NitroAtomDevice owner, VirtualFileSystem library, FilePath path, boolean missing, String name )
	{
		super();

		this.owner = owner;
		this.library = library;
		this.path = path;
		this.missing = missing;
		this.name = name;
	}

	@Override
	protected byte[] loadBytes()
	{
		return this.library.readBytes( this.path );
	}

	@Override
	public boolean isBuiltIn()
	{
		return this.missing;
	}

	@Override
	protected FileSourceKind getKind()
	{
		return FileSourceKind.Source;
	}

	@Override
	public String getName()
	{
		return this.name;
	}

	final VirtualFileSystem library;
	final FilePath path;
	final boolean missing;
	final String name;
	final NitroAtomDevice owner;
}
