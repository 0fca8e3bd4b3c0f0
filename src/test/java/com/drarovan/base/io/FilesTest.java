/*
 * Exercises the file helpers in a temporary directory. It covers writing and reading text with
 * line-ending conversion, copying, deleting and testing paths inside directories, and file
 * checksums. It also covers values written to and read from streams, binary values in a chosen
 * byte order, paths that name an entry inside a zip archive, and a writer that indents code lines.
 */
package com.drarovan.base.io;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FilesTest {

    @TempDir
    Path dir;

    @Test
    void textIsWrittenAndReadBackInBothModes() throws Exception {
        final File file = dir.resolve("a.txt").toFile();
        FileUtil.writeString("first", file, StandardCharsets.UTF_8, FileWriteMode.DEFAULT);
        // REPLACE overwrites the text, and the listing below shows no second file is left in the
        // directory.
        FileUtil.writeString("second", file, StandardCharsets.UTF_8, FileWriteMode.REPLACE);

        assertEquals("second", FileUtil.readString(file, StandardCharsets.UTF_8));
        assertEquals(1, FileUtil.listFiles(dir.toFile()).length);
        Files.writeString(file.toPath(), "a\r\nb\rc");
        // Both the CRLF pair and the lone CR become LF.
        assertEquals("a\nb\nc", TextFiles.read(file, StandardCharsets.UTF_8, LineEnding.LF));
    }

    @Test
    void directoriesAreCopiedAndDeletedWhole() throws Exception {
        final File from = dir.resolve("from").toFile();
        Files.createDirectories(from.toPath().resolve("sub"));
        Files.writeString(from.toPath().resolve("sub/x.txt"), "x");
        final File to = dir.resolve("to").toFile();

        DirectoryUtil.copyDirectory(from, to);
        assertEquals("x", Files.readString(to.toPath().resolve("sub/x.txt")));
        assertTrue(DirectoryUtil.isInside(from, new File(from, "sub/x.txt")));
        // A directory does not count as inside itself.
        assertFalse(DirectoryUtil.isInside(from, from));
        assertEquals("sub/x.txt", FileUtil.relativePath(from, new File(from, "sub/x.txt")));

        DirectoryUtil.deleteDirectory(from);
        assertFalse(from.exists());
        // After the delete the source is gone, so copying it must fail with this exception.
        assertThrows(CouldNotCopyDirectoryException.class, () -> DirectoryUtil.copyDirectory(from, to));
    }

    @Test
    void md5OfAFile() throws Exception {
        final File file = dir.resolve("c.txt").toFile();
        Files.writeString(file.toPath(), "Hello this is a test file to be checksumed");
        final byte[] expected = {50, 92, -73, -107, -57, -7, 23, -5, -19, -77, -82, 97, 64, -52, -108, 26};

        assertArrayEquals(expected, Checksums.compute(file));
        // Comparing a file with itself must report equal contents.
        assertTrue(FileUtils.contentsEqual(file, file));
    }

    @Test
    void streamValuesReadBackAsWritten() throws Exception {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        StreamEncoder.writeString(out, "h\u00e9");
        StreamEncoder.writeInt(out, -7);
        final ByteArrayInputStream in = new ByteArrayInputStream(out.toByteArray());

        assertEquals("h\u00e9", StreamUtil.readString(in));
        assertEquals(-7, StreamUtil.readInt(in));
        // 0xAC has its high bit set, so reading goes on: its low seven bits give 44, then 0x02
        // adds 2 × 128 = 256, for 300.
        assertEquals(300, StreamUtil.readVarInt(new ByteArrayInputStream(new byte[]{(byte)0xAC, 0x02})));
    }

    @Test
    void binaryValuesRoundTripInTheChosenByteOrder() throws Exception {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        final BinaryWriter writer = BinaryWriter.create(bytes, java.nio.ByteOrder.LITTLE_ENDIAN);
        writer.writeInt32(1);
        writer.writeText("key");
        writer.writeBool(true);
        writer.writeDouble(2.5);
        // The four letters are packed high byte first, and the check below expects them to come
        // out in letter order even under little-endian.
        writer.writeFourCc(('V' << 24) | ('S' << 16) | ('T' << 8) | '3');
        writer.flush();

        final byte[] written = bytes.toByteArray();
        // Under little-endian the int 1 is written low byte first: 1, 0, 0, 0.
        assertArrayEquals(new byte[]{1, 0, 0, 0}, java.util.Arrays.copyOf(written, 4));
        assertEquals("VST3", new String(written, written.length - 4, 4, StandardCharsets.US_ASCII));
        final BinaryReader reader = BinaryReader.create(new ByteArrayInputStream(written), java.nio.ByteOrder.LITTLE_ENDIAN);
        assertEquals(1, reader.readInt32());
        assertEquals("key", reader.readText());
        assertTrue(reader.readBool());
        assertEquals(2.5, reader.readFloat64());
    }

    @Test
    void pathsIntoZipArchivesNameEntries() throws Exception {
        final File zip = dir.resolve("pack.zip").toFile();
        // Closing the stream finishes the archive, so it is a complete zip before it is parsed.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("samples/kick.wav"));
            out.write(new byte[12]);
        }

        // An archive path followed by an entry path names that entry; its length is the 12 bytes
        // written.
        final FileHandle entry = FileHandle.parse(zip.getPath() + "/samples/kick.wav");
        assertTrue(entry.isInArchive());
        assertEquals("samples/kick.wav", entry.getEntryName());
        assertEquals("kick.wav", entry.getName());
        assertEquals("wav", entry.getExtension());
        assertEquals(12, entry.getLength());
        assertFalse(FileHandle.parse(zip.getPath()).isInArchive());

        final File text = dir.resolve("notes.txt").toFile();
        Files.writeString(text.toPath(), "not an archive");
        // A sub-path under a file that is not an archive is refused with this exception.
        assertThrows(FileTypeDoesNotSupportSubPathException.class, () -> FileHandle.parse(text.getPath() + "/x"));
    }

    @Test
    void writerIndentsEachLine() throws Exception {
        final StringWriter text = new StringWriter();
        final CodeWriter writer = new CodeWriter(text);
        writer.writeLine("define {");
        writer.indent();
        writer.write("ret");
        writer.space();
        writer.write("void");
        writer.finishLine();
        // The second finishLine adds no empty line, and the indent is four spaces, as the expected
        // text shows.
        writer.finishLine();
        writer.dedent();
        writer.writeLine("}");

        assertEquals("define {\n    ret void\n}\n", text.toString());
    }
}
