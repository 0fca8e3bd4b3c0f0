/*
 * Reports, as an IOException, that no localization file matching any of the listed names was found
 * on a virtual file system, and keeps the locale, file system and names.
 */
package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class MissingLocalizationException extends IOException
{

	public MissingLocalizationException( Locale locale, VirtualFileSystem vfs, List possibleNames )
	{
		// vfs must be non-null, since its description is read while the message is built; the
		// names list appears through its toString.
		super( "No localization files found with possible names " + possibleNames + " on file system " + vfs.getDescription() );
		this.locale = locale;
		fileSystem = vfs;
		this.possibleNames = possibleNames;
	}

	private final Locale locale;

	private final VirtualFileSystem fileSystem;

	private final List possibleNames;
}
