/*
 * Opens an audio file through Java Sound and decodes its samples into doubles, one row per
 * channel. open keeps signed and float PCM as they are and routes other encodings through a 16-bit
 * signed little-endian conversion. read pulls frames in blocks of up to 1024, builds each sample
 * from its bytes in the file's byte order and scales it. close closes the stream.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.UnsupportedAudioFileException;

/**
 * Reads the samples of a sample file (PCM) as doubles in -1..1: one row per channel, getLength
 * frames per row.
 */
public final class DataFileReader implements AutoCloseable {
   private final AudioInputStream stream;
   private final AudioFormat format;

   private DataFileReader(AudioInputStream stream) {
      this.stream = stream;
      this.format = stream.getFormat();
   }

   public static DataFileReader open(File file) throws IOException, DataFileException {
      AudioInputStream source;
      try {
         source = AudioSystem.getAudioInputStream(file);
      } catch (UnsupportedAudioFileException e) {
         throw new DataFileException("Unsupported sample file " + file, e);
      }

      AudioFormat sourceFormat = source.getFormat();
      AudioFormat.Encoding encoding = sourceFormat.getEncoding();
      // Signed integer and float PCM are decoded directly by read, so they need no conversion
      // stream.
      if (encoding.equals(AudioFormat.Encoding.PCM_SIGNED) || encoding.equals(AudioFormat.Encoding.PCM_FLOAT)) {
         return new DataFileReader(source);
      }

      // Other encodings (unsigned, a-law, mu-law) are read through 16-bit signed PCM.
      AudioFormat pcm = new AudioFormat(sourceFormat.getSampleRate(), 16, sourceFormat.getChannels(), true, false);
      // The opened stream is closed before throwing, so a failed open leaves no file handle
      // behind.
      if (!AudioSystem.isConversionSupported(pcm, sourceFormat)) {
         source.close();
         throw new DataFileException("Unsupported sample encoding " + encoding + " in " + file);
      }
      return new DataFileReader(AudioSystem.getAudioInputStream(pcm, source));
   }

   public int getRowCount() {
      return this.format.getChannels();
   }

   public long getLength() {
      // Java Sound reports AudioSystem.NOT_SPECIFIED (-1) here when the frame count is unknown.
      return this.stream.getFrameLength();
   }

   /**
    * Reads up to length frames into rows[channel][frame]; frames past the end of the file stay 0.
    */
   public void read(double[][] rows, int length) throws IOException {
      int channels = this.format.getChannels();
      // Whole bytes per sample, so 16-bit gives 2 and 24-bit gives 3; samples sit back to back
      // within a frame.
      int bytesPerSample = this.format.getSampleSizeInBits() / 8;
      int frameSize = this.format.getFrameSize();
      boolean bigEndian = this.format.isBigEndian();
      boolean isFloat = this.format.getEncoding().equals(AudioFormat.Encoding.PCM_FLOAT);
      byte[] buffer = new byte[frameSize * 1024];
      int frame = 0;

      while (frame < length) {
         int wanted = Math.min(1024, length - frame) * frameSize;
         int read = 0;
         // A stream read may return fewer bytes than asked, so reading repeats until the block is
         // full or the stream ends.
         while (read < wanted) {
            int n = this.stream.read(buffer, read, wanted - read);
            if (n < 0) {
               break;
            }
            read += n;
         }

         // Integer division drops the bytes of a trailing partial frame.
         int frames = read / frameSize;
         for (int f = 0; f < frames; ++f) {
            for (int c = 0; c < channels; ++c) {
               long bits = 0L;
               int offset = f * frameSize + c * bytesPerSample;
               for (int b = 0; b < bytesPerSample; ++b) {
                  // Bytes are combined most significant first, so for little-endian data the index
                  // walks from the sample's last byte back to its first.
                  int index = bigEndian ? offset + b : offset + bytesPerSample - 1 - b;
                  bits = bits << 8 | (long)(buffer[index] & 0xFF);
               }

               double value;
               if (isFloat) {
                  value = bytesPerSample == 8 ? Double.longBitsToDouble(bits) : (double)Float.intBitsToFloat((int)bits);
               } else {
                  // Sign extension: for 24-bit samples the shift is 40, so bits 0xFFFFFF become
                  // -1.
                  int shift = 64 - bytesPerSample * 8;
                  long signed = bits << shift >> shift;
                  // Dividing by 2^(bits-1) maps 16-bit -32768 to -1.0 and 32767 to about 0.99997.
                  value = (double)signed / (double)(1L << (bytesPerSample * 8 - 1));
               }

               // Channels beyond the rows given are decoded but not stored, and each row needs at
               // least length entries.
               if (c < rows.length) {
                  rows[c][frame + f] = value;
               }
            }
         }

         frame += frames;
         // A short block means the stream has ended.
         if (read < wanted) {
            break;
         }
      }
   }

   @Override
   public void close() throws IOException {
      this.stream.close();
   }
}
