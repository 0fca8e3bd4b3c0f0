package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * A wavetable: a name and a row of single-cycle waves of the same number of samples. A position
 * from 0 (the first wave) to 1 (the last) picks a point between two neighbouring waves.
 */
public class Wavetable
{
    /** The number of samples of each wave when the file does not give it. */
    private static final int DEFAULT_WAVE_SIZE = 2048;

    private final String name;
    private float[][] waves;

    public Wavetable(final String name, final float[][] waves)
    {
        this.name = name;
        this.waves = waves;
    }

    public String getName()
    {
        return name;
    }

    public int getWaveCount()
    {
        return waves.length;
    }

    /**
     * The number of samples of each wave (0 for a wavetable with no waves).
     */
    public int getSampleCount()
    {
        return waves.length == 0 ? 0 : waves[0].length;
    }

    public float getSample(final int wave, final int index)
    {
        return waves[wave][index];
    }

    /**
     * The sample at the index, interpolated linearly between the two waves around the position.
     */
    public float getSampleAt(final float position, final int index)
    {
        if (waves.length == 1)
        {
            return waves[0][index];
        }
        final float scaled = Math.max(0f, Math.min(1f, position)) * (waves.length - 1);
        final int lower = Math.min((int) scaled, waves.length - 2);
        final float fraction = scaled - lower;
        return waves[lower][index] * (1f - fraction) + waves[lower + 1][index] * fraction;
    }

    /**
     * Reads a wavetable from the contents of a WAV file: the first channel of its samples, cut
     * into waves of the size its "clm " chunk gives (DEFAULT_WAVE_SIZE without one); the name is
     * the file's INAM entry, or empty.
     */
    public static Wavetable parse(final byte[] data) throws IOException
    {
        final ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        if (data.length < 12 || !chunkId(buffer, 0).equals("RIFF") || !chunkId(buffer, 8).equals("WAVE"))
        {
            throw new IOException("Not a WAV file");
        }
        int format = -1, channels = 0, bits = 0, waveSize = DEFAULT_WAVE_SIZE;
        int dataOffset = -1, dataSize = 0;
        String name = "";
        int pos = 12;
        while (pos + 8 <= data.length)
        {
            final String id = chunkId(buffer, pos);
            final int size = buffer.getInt(pos + 4);
            final int body = pos + 8;
            if (size < 0 || body + size > data.length)
            {
                break;
            }
            if (id.equals("fmt ") && size >= 16)
            {
                format = buffer.getShort(body) & 0xFFFF;
                channels = buffer.getShort(body + 2) & 0xFFFF;
                bits = buffer.getShort(body + 14) & 0xFFFF;
                // WAVE_FORMAT_EXTENSIBLE keeps the real format at the start of its sub-format.
                if (format == 0xFFFE && size >= 26)
                {
                    format = buffer.getShort(body + 24) & 0xFFFF;
                }
            }
            else if (id.equals("data"))
            {
                dataOffset = body;
                dataSize = size;
            }
            else if (id.equals("clm "))
            {
                final String text = new String(data, body, size, StandardCharsets.US_ASCII);
                int end = 3;
                while (end < text.length() && Character.isDigit(text.charAt(end)))
                {
                    end++;
                }
                if (text.startsWith("<!>") && end > 3)
                {
                    waveSize = Integer.parseInt(text.substring(3, end));
                }
            }
            else if (id.equals("LIST") && size >= 4 && chunkId(buffer, body).equals("INFO"))
            {
                int sub = body + 4;
                while (sub + 8 <= body + size)
                {
                    final int subSize = buffer.getInt(sub + 4);
                    if (subSize < 0 || sub + 8 + subSize > body + size)
                    {
                        break;
                    }
                    if (chunkId(buffer, sub).equals("INAM"))
                    {
                        name = new String(data, sub + 8, subSize, StandardCharsets.UTF_8).replace("\0", "").trim();
                    }
                    sub += 8 + subSize + (subSize & 1);
                }
            }
            pos = body + size + (size & 1);
        }
        if (format == -1 || dataOffset < 0 || channels == 0 || bits < 8 || waveSize <= 0)
        {
            throw new IOException("WAV file without format or data");
        }
        final int bytesPerSample = bits / 8;
        final int frameSize = bytesPerSample * channels;
        final int sampleCount = dataSize / frameSize;
        // A file shorter than one wave, or not a whole number of waves, is one wave.
        final int size = sampleCount >= waveSize && sampleCount % waveSize == 0 ? waveSize : sampleCount;
        final float[][] waves = new float[size == 0 ? 0 : sampleCount / size][size];
        for (int i = 0; i < sampleCount; i++)
        {
            waves[i / size][i % size] = readSample(buffer, dataOffset + i * frameSize, format, bits);
        }
        return new Wavetable(name, waves);
    }

    private static String chunkId(final ByteBuffer buffer, final int offset)
    {
        final byte[] id = new byte[4];
        for (int i = 0; i < 4; i++)
        {
            id[i] = buffer.get(offset + i);
        }
        return new String(id, StandardCharsets.US_ASCII);
    }

    private static float readSample(final ByteBuffer buffer, final int offset, final int format, final int bits)
        throws IOException
    {
        if (format == 3 && bits == 32)
        {
            return buffer.getFloat(offset);
        }
        if (format == 3 && bits == 64)
        {
            return (float)buffer.getDouble(offset);
        }
        if (format != 1)
        {
            throw new IOException("Unsupported WAV sample format " + format);
        }
        switch (bits)
        {
        case 8:
            return ((buffer.get(offset) & 0xFF) - 128) / 128f;
        case 16:
            return buffer.getShort(offset) / 32768f;
        case 24:
            return ((buffer.get(offset) & 0xFF) | (buffer.get(offset + 1) & 0xFF) << 8 | buffer.get(offset + 2) << 16) / 8388608f;
        case 32:
            return buffer.getInt(offset) / 2147483648f;
        default:
            throw new IOException("Unsupported WAV sample size " + bits);
        }
    }

    /**
     * Lets go of the waves; the wavetable holds none afterwards.
     */
    public void dispose()
    {
        waves = new float[0][];
    }
}
