/*
 * Sample loader that reads audio from one fixed file with one fixed decoder and ignores the
 * project folder when it resolves its path. Two loaders are equal when both the file and the
 * decoder match.
 */
package unnamed;

import com.drarovan.samplefile.NativeAudioDecoderMethod;

import java.io.File;

class FileAudioSource extends AbstractSampleLoader
{
	private final File file;
	private final NativeAudioDecoderMethod decoderMethod;
	
	public FileAudioSource(File aFile, NativeAudioDecoderMethod aDecoderMethod)
	{
		super(0L);
		assert Check.isTrue(aFile != null);
		assert Check.isTrue(aFile.isFile());
		assert Check.isTrue(aDecoderMethod != null);
		file = aFile;
		decoderMethod = aDecoderMethod;
	}
	
	@Override
	public File resolvePath(File projectFolder)
	{
		return file;
	}

	@Override
	public NativeAudioDecoderMethod getDecoderMethod()
	{
		return decoderMethod;
	}
	
	@Override
	public boolean equals(Object aObject)
	{
		if( aObject == this )
		{
			return true;
		}
		else if( aObject == null || aObject.getClass() != getClass() )
		{
			return false;
		}
		else
		{
			final FileAudioSource fl = (FileAudioSource)aObject;
			// Two loaders are equal when they refer to the same file and decoder method.
			return file.equals(fl.file) && decoderMethod.equals(fl.decoderMethod);
		}
	}

	@Override
	public int hashCode()
	{
		// Hashes only the file, which agrees with equals because equal loaders share a file;
		// loaders that differ only in their decoder share a hash but stay unequal.
		return file.hashCode();
	}
}
