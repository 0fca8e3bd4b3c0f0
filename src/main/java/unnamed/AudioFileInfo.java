/*
 * Probes an audio file for the offset where its sample stream starts, the native decoder that
 * reads it, and its channel count, sample rate and frame count. open rejects, by returning null,
 * any file that lacks a decoder for its extension, is not an offset-based stream or cannot be
 * decoded sequentially. fromFile instead builds a zero-offset descriptor from format values the
 * caller supplies.
 */
package unnamed;

import com.drarovan.base.io.FileHandle;
import com.drarovan.samplefile.AudioFormatNotDirectlySupportedException;
import com.drarovan.samplefile.NativeAudioDecoderMethod;
import com.drarovan.samplefile.SampleDecoder;
import com.drarovan.samplefile.SampleFileException;
import com.drarovan.samplefile.SampleFileFormat;
import com.drarovan.samplefile.SampleFileRef;

import java.io.File;
import java.io.IOException;

class AudioFileInfo
{
	private final long offset;
	private final NativeAudioDecoderMethod decoderMethod;
	private final int channels;
	private final int sampleRate;
	private final long frameCount;

	/**
	 * Picks the decoder from the file extension, opens the file with it, reads the stream
	 * properties through a temporary decoder, and keeps the result only if every check passes.
	 */
	public static AudioFileInfo open(FileHandle f) throws IOException
	{
		try
		{
			final NativeAudioDecoderMethod decoderMethod = NativeAudioDecoderMethod.forExtension(f.getExtension());
			if( decoderMethod == null )
			{
				return null;
			}

			// Only a SampleFileRef carries a start offset, so any other kind of format is rejected
			// here.
			final SampleFileFormat format = decoderMethod.open(f.getPath(), f.getLength());
			if( !(format instanceof SampleFileRef) )
			{
				return null;
			}
			final SampleDecoder codec = format.createDecoder();
			final boolean isSequential = codec.isSequential();
			final int channelCount = codec.getChannelCount();
			final int sampleRate = codec.getSampleRate();
			final long frameCount = codec.getFrameCount();
			// The decoder is needed only for its properties, so it is closed before the sequential
			// check and is released on both outcomes of that check.
			codec.close();

			if( !isSequential )
			{
				return null;
			}

			final SampleFileRef stream = (SampleFileRef)format;
			return new AudioFileInfo(stream.getOffset(), decoderMethod, channelCount, sampleRate,
					frameCount);
		}
		catch (AudioFormatNotDirectlySupportedException | SampleFileException e)
		{
			// Unsupported or unreadable formats give null like the other rejections, while an
			// IOException still reaches the caller.
			return null;
		}
	}

	public static AudioFileInfo fromFile(final File f, int sampleRate, int channelCount)
	{
		// Offset 0, the default decoder and a frame count of 0, so getDurationSeconds returns 0.0
		// for any nonzero sample rate.
		return new AudioFileInfo(0L, NativeAudioDecoderMethod.getDefault(), channelCount,
				sampleRate, 0);
	}

	private AudioFileInfo(long anOffset, NativeAudioDecoderMethod aDecoderMethod,
			int aChannelCount, int aSampleRate, long aFrameCount)
	{
		assert Check.isTrue(aDecoderMethod != null);

		offset = anOffset;
		decoderMethod = aDecoderMethod;
		channels = aChannelCount;
		sampleRate = aSampleRate;
		frameCount = aFrameCount;
	}

	public long getOffset()
	{
		return offset;
	}

	public NativeAudioDecoderMethod getDecoderMethod()
	{
		return decoderMethod;
	}

	public int getChannelCount()
	{
		return channels;
	}

	public int getSampleRate()
	{
		return sampleRate;
	}

	public double getDurationSeconds()
	{
		// The cast avoids integer division: 66150 frames at 44100 Hz gives 1.5 seconds rather than
		// 1.
		return frameCount / (double)sampleRate;
	}
}
