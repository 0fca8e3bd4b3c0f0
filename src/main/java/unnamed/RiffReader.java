/*
 * Parses a RIFF stream into a tree of chunks as it reads, leaving the format-specific part to
 * subclasses through readContent. The constructor wraps the input in a position-tracking stream,
 * fills the table of known info ids, reads the chunk tree with readChunks and only then calls
 * readContent. readChunks recurses into the root and each LIST chunk, using chunkStack and
 * hasMoreChunks to decide where a list's children end, and skips forward over each plain chunk's
 * data. Ids in the field table mark known info chunks whose data createSubChunk stores so getInfo
 * can return it by id.
 */
package unnamed;

import com.drarovan.base.io.PositionTrackingInputStream;
import com.drarovan.base.io.StreamUtil;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

public abstract class RiffReader {

    /**
     * initFieldNames and readContent are called from this constructor, so overrides run before the
     * subclass's own field initializers and constructor body.
     */
    public RiffReader(final InputStream src) throws IOException {
        stream = new PositionTrackingInputStream(src);
        initFieldNames();

        // On an IOException the wrapped stream is closed before rethrowing; on success this class
        // leaves it open.
        try {
            readChunks(null);
            readContent();
        } catch (final IOException e) {
            stream.close();
            throw e;
        }
    }

    protected abstract void readContent() throws IOException;

    protected void addField(final String pId, final String pName) {
        fieldNames.put(pId, pName);
    }

    protected void checkValid(final boolean isValid) throws RiffFormatException {
        if (!isValid) {
            throw new RiffFormatException("Invalid file");
        }
    }

    protected void initFieldNames() {
        // Keys are four-character chunk ids and values readable names; several ids share a name,
        // such as "ICMT" and "CMNT" both giving "Comment". Within this class only the keys are
        // read, by isKnownChunk.
        fieldNames = new HashMap(39);
        addField("AGES", "Rated"); // Rated
        addField("CMNT", "Comment"); // Comment
        addField("CODE", "EncodedBy"); // EncodedBy
        addField("COMM", "Comments"); // Comments
        addField("DIRC", "Directory"); // Storage directory
        addField("DISP", "SoundSchemeTitle");
        addField("DTIM", "DateTimeOriginal"); // Date/Time
        addField("GENR", "Genre"); // Genre (a)
        addField("IARL", "ArchivalLocation"); // Archival location
        addField("IART", "Artist"); // Artist
        addField("IAS1", "FirstLanguage"); // FirstLanguage
        addField("IAS2", "SecondLanguage"); // SecondLanguage
        addField("IAS3", "ThirdLanguage"); // ThirdLanguage
        addField("IAS4", "FourthLanguage"); // FourthLanguage
        addField("IAS5", "FifthLanguage"); // FifthLanguage
        addField("IAS6", "SixthLanguage"); // SixthLanguage
        addField("IAS7", "SeventhLanguage"); // SeventhLanguage
        addField("IAS8", "EighthLanguage"); // EighthLanguage
        addField("IAS9", "NinthLanguage"); // NinthLanguage

        addField("IBSU", "BaseURL"); // Base URL
        addField("ICAS", "DefaultAudioStream"); // DefaultAudioStream
        addField("ICDS", "CostumeDesigner"); // CostumeDesigner
        addField("ICMS", "Commissioned"); // Commissioned
        addField("ICMT", "Comment"); // Comment
        addField("ICNM", "Cinematographer"); // Cinematographer
        addField("ICNT", "Country"); // Country
        addField("ICOP", "Copyright"); // Copyright
        addField("ICRD", "DateCreated"); // DateCreated
        addField("ICRP", "Cropped");
        addField("IDIM", "Dimensions"); // Dimensions
        addField("IDPI", "DotsPerInch"); // DotsPerInch
        addField("IDST", "DistributedBy"); // Distributor
        addField("IEDT", "EditedBy"); // EditedBy
        addField("IENC", "EncodedBy"); // EncodedBy
        addField("IENG", "Engineer"); // Engineer
        addField("IGNR", "Genre"); // Genre (b)
        addField("IKEY", "Keywords"); // IKeywords
        addField("ILGT", "Lightness"); // Lightness
        addField("ILGU", "LogoURL"); // LogoURL
        addField("ILIU", "LogoIconURL"); // LogoIconURL
        addField("ILNG", "Language"); // Language
        addField("IMBI", "MoreInfoBannerImage"); // MoreInfoBannerImage
        addField("IMBU", "MoreInfoBannerURL"); // MoreInfoBannerURL
        addField("IMED", "Medium"); // Medium
        addField("IMIT", "MoreInfoText"); // MoreInfoText
        addField("IMIU", "MoreInfoURL"); // More info URL
        addField("IMUS", "MusicBy"); // MusicBy
        addField("INAM", "Title"); // Title
        addField("IPDS", "ProductionDesigner"); // Prod. Designer
        addField("IPLT", "NumColors"); // Number of Colors in IPLT
        addField("IPRD", "Product"); // Product
        addField("IPRO", "ProducedBy\t "); // Produced by
        addField("IRIP", "RippedBy"); // RippedBy
        addField("IRTD", "Rating"); // Rating
        addField("ISBJ", "Subject"); // Subject
        addField("ISFT", "Software"); // Software
        addField("ISGN", "SecondaryGenre"); // SecondaryGenre
        addField("ISHP", "Sharpness"); // Sharpness
        addField("ISRC", "Source"); // Source
        addField("ISRF", "SourceForm"); // SourceForm
        addField("ISTD", "ProductionStudio"); // ProductionStudio
        addField("ISTR", "Starring\t "); // Starring
        addField("ITCH", "Technician"); // Technician

        addField("IWMU", "WatermarkURL");
        addField("IWRI", "WrittenBy"); // Writer
        addField("LANG", "Language"); // Language
        addField("LOCA", "Location");
        addField("PRT1", "Part"); // Part
        addField("PRT2", "NumberOfParts"); // NumberOfParts
        addField("RATE", "Rate"); // Rate
        addField("STAR", "Starring");
        addField("STAT", "Statistics");// Statistics
        addField("TAPE", "TapeName");// Tapename
        addField("TCDO", "EndTimecode"); // End Timecode
        addField("TCOD", "StartTimecode"); // Start Timecode
        addField("TITL", "Title"); // Title
        addField("TLEN", "Length"); // Length
        addField("TORG", "Organization"); // organization
        addField("TRCK", "TrackNumber"); // Track number
        addField("TURL", "URL");
        addField("TVER", "Version");
        addField("VMAJ", "VegasVersionMajor"); // VegasVersionMajor
        addField("VMIN", "VegasVersionMinor"); // VegasVersionMinor
        addField("YEAR", "Year");
    }

    protected String readFourCc() throws IOException {
        // Binary mode keeps zero bytes, so the id always has four characters.
        return readString(4, true);
    }

    protected String readString(final long len, final boolean pBinary) throws IOException {
        if (len > 65536) {
            throw new RiffFormatException("Unexpectedly large string encountered. Probably corrupt file.");
        }

        final byte[] data = new byte[(int) len];
        StreamUtil.readFully(stream, data);
        // textBuffer is shared across calls, so it is cleared before each string is built.
        textBuffer.setLength(0);
        int i;
        for (i = 0; i < len; i++) {
            int c = data[i];
            if (c < 0) {
                c += 256;
            }
            if (c == 0 && !pBinary) {
                break;
            }
            textBuffer.append((char) c);
        }
        return textBuffer.toString();
    }

    protected long getPosition() {
        return stream.getPosition();
    }

    /**
     * Reads chunks until hasMoreChunks says stop. The root and each LIST chunk become RiffChunk
     * nodes read recursively while pushed on chunkStack; any other chunk becomes a child of parent
     * and its data is skipped. A top-level call returns right after the root, so data behind it is
     * not read.
     */
    protected void readChunks(final RiffChunk parent) throws IOException {
        try {
            while (hasMoreChunks()) {
                // The position is taken before the id, so alignment checks and end positions refer
                // to the start of the chunk header.
                final long pos = getPosition();
                final String id = readFourCc();
                if (id.length() != 4) {
                    throw new RiffFormatException("Invalid id used for a chunk " + id);
                }

                if ((pos & 1) != 0) {
                    throw new RiffFormatException("Invalid RIFF file: Chunk \"" + id + "\" is not aligned on 2-byte boundary");
                }

                // The first chunk of the stream must carry a root id, which by default is only
                // "RIFF" via isRootId.
                if (rootChunk == null && !isRootId(id)) {
                    throw new RiffFormatException("Invalid root chunk id " + id);
                }

                // The size field is an unsigned little-endian 32-bit value, so it is widened to
                // long to keep sizes above 2^31 positive.
                long dataSize = Integer.toUnsignedLong(Integer.reverseBytes(readInt()));

                // The first chunk is treated as a list whatever root id isRootId accepted, so a
                // subclass allowing another root id still gets a form type and children.
                if (id.equals("LIST") || rootChunk == null) {
                    // For lists the four bytes after the size are the form or list type, read
                    // before any children.
                    final RiffChunk chunk =
                        createChunk(id, readFourCc(), dataSize, pos);
                    // With no parent the chunk becomes the root; a LIST met at top level once a
                    // root exists is rejected.
                    if (parent == null) {
                        if (rootChunk != null) {
                            throw new RiffFormatException("Multiple root chunks found");
                        }
                        rootChunk = chunk;
                    } else {
                        parent.addChild(chunk);
                    }
                    chunkStack.push(chunk);
                    readChunks(chunk);
                    chunkStack.pop();

                    if (parent == null) {
                        // This was the root chunk, so no further chunks can follow
                        // -> exit here
                        return;
                    }

                } else if (parent != null) {
                    boolean doAddChild = true;
                    if (parent.hasSizeLimit()) {
                        // The 8 bytes are the id and size header. Example: a child at 100 with
                        // size 20 ends at 128; if the parent ends at 120 the child is dropped and
                        // reading resumes at 120.
                        final long childEndPos = pos + 8 + dataSize;
                        final long parentEndPos = parent.getEndPos();
                        if (childEndPos > parentEndPos) {
                            FileIoSupport.LOG.warn("Child chunk in RIFF file exceeds the size of its parent chunk"
                                + " so ignoring child chunk with id " + id);
                            // An oversized child is skipped by jumping to the parent's end.
                            seekTo(parentEndPos);
                            doAddChild = false;

                        }
                    }
                    if (doAddChild) {
                        final RiffElement child = parent.createChild(id, dataSize, pos);
                        parent.addChild(child);
                        // The next chunk starts after the child's data.
                        long newPos = child.getEndPos();

                        // chunks are padded to an even number of bytes
                        if (newPos % 2 != 0) {
                            newPos++;
                        }
                        // Example: a child ending at 131 is followed by one pad byte, so the next
                        // chunk is read at 132.
                        seekTo(newPos);
                        assert FileIoSupport.checkState(getPosition() == newPos);
                    }
                } else {
                    // A plain chunk with no parent list cannot be placed in the tree.
                    throw new RiffFormatException("Unknown chunk type with id \"" + id + "\"");
                }
            }
        } catch (final EOFException ife) {
            if (rootChunk == null) {
                throw new RiffFormatException("Invalid RIFF file. EOF before root chunk found!");
            }
        }
    }

    protected RiffChunk createChunk(final String pId, final String form,
                                    final long pDataSize, final long pStartPos) throws RiffFormatException {
        // Sizes read by readChunks are unsigned and never negative, so this check only matters for
        // sizes passed by other callers.
        if (pDataSize < 0) {
            throw new RiffFormatException("Data size for chunk " + pId + " is negative");
        }
        return new RiffChunk(this, pId, form, pDataSize, pStartPos);
    }

    protected boolean isRootId(final String pId) {
        return pId.equals("RIFF");
    }

    /**
     * With the default false, list ends come from the chunk stack; a subclass returning true must
     * also override stopReading, since its default false keeps the loop going until the stream
     * ends.
     */
    protected boolean usesChildSizeLimit() {
        return false;
    }

    protected boolean stopReading() {
        return false;
    }

    /**
     * Ids listed in fieldNames become KnownChunk objects whose data is stored in chunkData under
     * the id, replacing any earlier chunk with that id; all other ids become UnknownChunk.
     */
    protected RiffElement createSubChunk(final String pId, final long pDataSize,
                                         final long pStartPos) throws IOException {
        if (isKnownChunk(pId)) {
            final KnownChunk chunk = new KnownChunk(this, pId, pDataSize, pStartPos);
            chunkData.put(pId, chunk.getData());
            return chunk;
        } else {
            return new UnknownChunk(this, pId, pDataSize, pStartPos);
        }
    }

    protected boolean isKnownChunk(final String pId) {
        return fieldNames.containsKey(pId);
    }

    protected int readInt() throws IOException {
        return StreamUtil.readInt(stream);
    }

    protected long readLong() throws IOException {
        return StreamUtil.readLong(stream);
    }

    protected short readShort() throws IOException {
        return StreamUtil.readShort(stream);
    }

    protected byte readByte() throws IOException {
        return StreamUtil.readByte(stream);
    }

    /**
     * A stream only moves forward, so a target behind the current position is rejected and an
     * equal one does nothing.
     */
    private void seekTo(final long pPos) throws IOException {
        final long bytesToSkip = pPos - stream.getPosition();
        if (bytesToSkip < 0) {
            throw new RiffFormatException("Invalid seek position");
        }
        if (bytesToSkip > 0) {
            StreamUtil.skipFully(stream, bytesToSkip);
        }
    }

    /**
     * Unlike seekTo this takes a count rather than a target position, and a negative count raises
     * a plain IOException.
     */
    protected void skipBytes(final long pCount) throws IOException {
        if (pCount < 0) {
            throw new IOException("Negative bytes to skip " + pCount);
        }
        StreamUtil.skipFully(stream, pCount);
    }

    /**
     * When usesChildSizeLimit is true, stopReading alone decides. Otherwise an empty stack gives
     * true, which keeps the outer loop reading until the root chunk is found.
     */
    private boolean hasMoreChunks() {
        if (usesChildSizeLimit()) {
            return !stopReading();
        }

        if (chunkStack.empty()) {
            return true;
        }
        // The top of the stack is the list being read; it decides from the current position
        // whether more of its children follow.
        final RiffChunk chunk = (RiffChunk) chunkStack.peek();
        return chunk.hasMoreChildren(getPosition());
    }

    /**
     * Holds the lists currently being read, innermost on top; readChunks pushes before recursing
     * and pops after, so it is empty before the root is found.
     */
    private final Stack chunkStack = new Stack();
    protected RiffChunk rootChunk;
    private Map fieldNames;

    /**
     * Throws rather than returning null when no root was read; findChunk below returns null
     * instead.
     */
    public RiffChunk getRootChunk() throws RiffFormatException {
        if (rootChunk == null) {
            throw new RiffFormatException("No root chunk.");
        }
        return rootChunk;
    }

    public RiffElement getChunk(final String pId, final Class pClazz) throws RiffFormatException {
        return getRootChunk().getChild(pId, pClazz);
    }

    public RiffElement findChunk(final String pId, final Class pClazz) {
        return rootChunk != null ? rootChunk.findChild(pId, pClazz) : null;
    }

    /**
     * Returns an empty string rather than null when no known chunk with this id was read.
     */
    public String getInfo(final String pFieldId) {
        final String res = (String) chunkData.get(pFieldId);
        return (res != null) ? res : "";
    }

    /**
     * Filled by createSubChunk; maps chunk ids to data that getInfo casts to String.
     */
    private Map chunkData = new HashMap();
    PositionTrackingInputStream stream;
    private final StringBuilder textBuffer = new StringBuilder(4);
}
