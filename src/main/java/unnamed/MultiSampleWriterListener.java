package unnamed;

/**
 * The parent writer of a multi-sample file: the listener a {@link MultiSampleChunkWriter} writes
 * its chunk for (MultiSampleFileType.createChunkWriter takes no other).
 */
public interface MultiSampleWriterListener extends WriterListener {
}
