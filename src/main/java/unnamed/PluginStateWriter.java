/*
 * Writes plugin state as a VST3-tagged binary layout: the "VST3" code, version 1, the plugin id as
 * ASCII hex, the offset of the chunk list, the raw chunk data, then a "List" table giving each
 * chunk's code, offset and length. Any throwable, checked ones included, escapes as-is through
 * rethrow.
 */
package unnamed;

import com.drarovan.base.io.BinaryWriter;
import com.drarovan.base.io.InvalidDataException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.codec.binary.Hex;

public class PluginStateWriter
{
    public static void writeState(BinaryWriter output, byte[] pluginId, byte[] componentState, byte[] controllerState)
    {
        try
        {
            // Sixteen bytes encode to 32 hex characters, which fixes the header at 4 + 4 + 32 + 8
            // = 48 bytes.
            if (pluginId.length != 16)
            {
                throw new InvalidDataException("PluginID should be 16-bytes long");
            }
            output.writeFourCc(IntParser.fourCc("VST3"));
            int version = 1;
            output.writeInt(version);
            final String pluginIdHex = Hex.encodeHexString(pluginId);
            output.write(pluginIdHex.getBytes(StandardCharsets.US_ASCII));

            List<ChunkEntry> entries = new ArrayList<>();
            // A null state is left out; with both null the list is empty and its offset is 48.
            if (componentState != null) {
                entries.add(new ChunkEntry(IntParser.fourCc("Comp"), componentState));
            }
            if (controllerState != null) {
                entries.add(new ChunkEntry(IntParser.fourCc("Cont"), controllerState));
            }

            // Chunk data starts right after the 48-byte header; with a 100-byte component and a
            // 20-byte controller state, Comp sits at 48, Cont at 148, and the list at 168.
            long offset = 48;
            for (ChunkEntry entry : entries) {
                entry.offset = offset;
                offset += entry.data.length;
            }

            // The running offset now marks the end of the data, where the "List" marker is
            // written.
            output.writeLong(offset);

            for (ChunkEntry entry : entries) {
                output.write(entry.data);
            }

            output.writeFourCc(IntParser.fourCc("List"));

            output.writeInt(entries.size());
            for (ChunkEntry entry : entries) {
                output.writeFourCc(entry.id);
                output.writeLong(entry.offset);
                output.writeLong(entry.data.length);
            }
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception leave without a throws clause; the method
     * never returns, and its return type lets callers write throw.
     */
    static private <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T)throwable;
    }

}
