/*
 * Writes small log-level configuration files into a JUnit temporary folder and parses them with
 * JsonFileParser. It checks that entries keep their file order and that syntax errors surface as
 * UnexpectedTokenException or the broader JSONParserException. Reading a non-string value as a
 * string must raise NotAStringValueException.
 */
package com.drarovan.base.json.parser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class JsonFileParserTest {

    @TempDir
    Path dir;

    /**
     * Every call overwrites the same file name, so a test writing several documents must parse
     * each one before writing the next.
     */
    private File write(final String text) throws IOException {
        final Path file = dir.resolve("log-config.json");
        Files.writeString(file, text, StandardCharsets.UTF_8);
        return file.toFile();
    }

    @Test
    void logConfigParsesToItsEntries() throws Exception {
        final File file = write("{\n  \"default-log-level\": \"warning\",\n  \"audio\": \"trace\",\n  \"ui\": \"info\"\n}\n");

        final JsonObject config = JsonFileParser.parse(file, StandardCharsets.UTF_8);

        assertEquals("warning", config.getString("default-log-level", ""));
        // Entries come back in the order they appear in the text, not sorted by key: audio stays
        // before ui.
        final List<JsonEntry> entries = config.getEntries();
        assertEquals(3, entries.size());
        assertEquals("default-log-level", entries.get(0).getKey());
        assertEquals("audio", entries.get(1).getKey());
        assertEquals("trace", entries.get(1).getValue().getStringValue());
        assertEquals("ui", entries.get(2).getKey());
        assertEquals("info", entries.get(2).getValue().getStringValue());
    }

    @Test
    void malformedJsonRaisesTheParserException() throws Exception {
        final File missingComma = write("{\"default-log-level\": \"info\" \"audio\": \"trace\"}");
        assertThrows(UnexpectedTokenException.class, () -> JsonFileParser.parse(missingComma, StandardCharsets.UTF_8));

        // Input that ends before the closing brace is only asserted as JSONParserException, the
        // general parser error, not a particular subtype.
        final File unclosed = write("{\"audio\": \"trace\"");
        assertThrows(JSONParserException.class, () -> JsonFileParser.parse(unclosed, StandardCharsets.UTF_8));

        // A top-level array is rejected, so the file parser takes only an object at the root.
        final File notAnObject = write("[\"trace\"]");
        assertThrows(UnexpectedTokenException.class, () -> JsonFileParser.parse(notAnObject, StandardCharsets.UTF_8));
    }

    @Test
    void nonStringLevelRaisesNotAStringValue() throws Exception {
        final JsonObject config = JsonFileParser.parse(write("{\"default-log-level\": 3, \"audio\": true}"),
            StandardCharsets.UTF_8);

        // Both a number and a boolean fail the string read; the default passed to getString is not
        // used when the key exists with another type.
        assertThrows(NotAStringValueException.class, () -> config.getString("default-log-level", ""));
        assertThrows(NotAStringValueException.class, () -> config.getEntries().get(1).getValue().getStringValue());
    }
}
