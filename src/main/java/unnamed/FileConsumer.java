package unnamed;

import java.io.File;

/**
 * Takes a file once it is ready, for example an image written out for the platform to load.
 */
public interface FileConsumer
{
	void accept(File file);
}
