/*
 * Reads checksum bytes for a file from a MetadataNode store named "checksums", whose keys go
 * through FileKeyCodec and whose values go through Md5ChecksumConverter.
 */
package unnamed;

import java.io.File;

public class ChecksumCache
{
    private MetadataNode checksumStore;

    public ChecksumCache(File root)
    {
        NodeKind versionProvider = new NodeKind(root);
        this.checksumStore = new MetadataNode(versionProvider, 
            "checksums", 
            ObjectSerializer.DEFAULT, 
            FileKeyCodec.getInstance(), 
            Md5ChecksumConverter.getInstance(),
            1);
    }

    public byte[] readChecksums(File file)
    {
        return (byte[]) checksumStore.get(file);
    }
}
