/*
 * Exercises JsonParser on text held in strings. Number literals are typed by size, so int, long
 * and double reads succeed or fail accordingly. Escapes are decoded, scanner errors raise their
 * own exception types from the scanner package, and structural mistakes raise
 * UnexpectedTokenException. The last test builds a JsonObject in code, turns it into text with
 * text() and parses it back, tying the writer and the parser together.
 */
package com.drarovan.base.json.parser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.drarovan.base.json.scanner.InvalidUnicodeEscapeCharacterException;
import com.drarovan.base.json.scanner.UnknownEscapeCharacterException;
import com.drarovan.base.json.scanner.UnrecognizedTokenException;
import com.drarovan.base.json.scanner.UnterminatedStringException;

class JsonParserTest {

    @Test
    void nestedValuesAndNumberKinds() throws Exception {
        final DebugVariable root = JsonParser.parse(
            "{\"small\": 7, \"big\": 5000000000, \"huge\": 123456789012345678901234567890,"
                + " \"ratio\": -1.5e2, \"on\": false, \"none\": null, \"list\": [{\"id\": \"a\"}, []]}");

        assertEquals(7, root.getInt("small"));
        assertEquals(5000000000L, root.getLong("big"));
        // 5000000000 exceeds the 32-bit int range of about 2.1 billion, so it reads as a long but
        // getInt raises NotAnInt32ValueException.
        assertThrows(NotAnInt32ValueException.class, () -> root.getInt("big"));
        // The 30-digit value is beyond the 64-bit range of about 9.2e18, so even getLong refuses
        // it.
        assertThrows(NotAnInt64ValueException.class, () -> root.getLong("huge"));
        assertEquals(-150.0, root.getDouble("ratio"));
        // -1.5e2 works out to -1.5 × 100 = -150.0, a whole number, yet getInt still rejects it.
        assertThrows(NotAnInt32ValueException.class, () -> root.getInt("ratio"));
        assertFalse(root.getBoolean("on"));
        assertTrue(root.hasKey("none"));
        // A null value counts as present for hasKey but is not a string, so getString raises
        // NotAStringValueException rather than ValueNotFoundException.
        assertThrows(NotAStringValueException.class, () -> root.getString("none"));
        final JsonArray list = root.getArray("list");
        assertEquals(2, list.items().size());
        assertEquals("a", ((JsonObject)list.items().get(0)).getString("id"));
        assertThrows(NotAnArrayException.class, () -> root.getArray("small"));
        assertThrows(NotAnObjectException.class, () -> root.getObject("list"));
        assertThrows(ValueNotFoundException.class, () -> root.getString("missing"));
        // The OrDefault getter returns its fallback for a missing key, where the plain getter
        // throws.
        assertEquals(4, root.getIntOrDefault("missing", 4));
    }

    @Test
    void stringEscapesAreDecoded() throws Exception {
        // The Java literal becomes JSON text holding one escaped quote, backslash, newline,
        // unicode escape and slash, each decoded in the expected string.
        final DebugVariable root = JsonParser.parse("{\"s\": \"a\\\"b\\\\c\\n\\u00e9\\/\"}");

        assertEquals("a\"b\\c\n\u00e9/", root.getString("s"));
    }

    @Test
    void scannerErrors() {
        assertThrows(UnterminatedStringException.class, () -> JsonParser.parse("{\"s\": \"abc}"));
        assertThrows(UnknownEscapeCharacterException.class, () -> JsonParser.parse("\"a\\qb\""));
        assertThrows(InvalidUnicodeEscapeCharacterException.class, () -> JsonParser.parse("\"\\u12g4\""));
        assertThrows(UnrecognizedTokenException.class, () -> JsonParser.parse("{\"on\": yes}"));
        // A number with two decimal points is refused by the scanner as an unrecognized token.
        assertThrows(UnrecognizedTokenException.class, () -> JsonParser.parse("[1.2.3]"));
    }

    @Test
    void trailingOrMissingTokensAreUnexpected() {
        // A trailing comma before the closing brace is not accepted.
        assertThrows(UnexpectedTokenException.class, () -> JsonParser.parse("{\"a\": 1,}"));
        assertThrows(UnexpectedTokenException.class, () -> JsonParser.parse("[1 2]"));
        assertThrows(UnexpectedTokenException.class, () -> JsonParser.parse("{\"a\" 1}"));
        // Text after one complete top-level value is an error, and so is empty input below.
        assertThrows(UnexpectedTokenException.class, () -> JsonParser.parse("{} {}"));
        assertThrows(UnexpectedTokenException.class, () -> JsonParser.parse(""));
    }

    @Test
    void builtObjectWritesJsonThatParsesBack() throws Exception {
        final JsonObject json = new JsonObject();
        json.put("name", "say \"hi\"\n");
        json.put("count", 3);
        // 1L << 40 is 1099511627776, above the int range, so it has to survive the round trip as a
        // long.
        json.put("time", 1L << 40);
        json.put("tempo", 120.5);
        json.put("loop", true);
        // The cast selects the String overload; the null stored here reads back as present but not
        // a string, as the getString with fallback below shows.
        json.put("missing", (String)null);
        final JsonArray devices = new JsonArray();
        final JsonObject device = new JsonObject();
        device.put("id", "x");
        devices.add(device);
        json.put("devices", devices);
        // Putting count again replaces its value; the last assertion shows the key keeps its first
        // position.
        json.put("count", 4);

        final DebugVariable back = JsonParser.parse(json.text());

        assertEquals("say \"hi\"\n", back.getString("name"));
        assertEquals(4, back.getInt("count"));
        assertEquals(1L << 40, back.getLong("time"));
        assertEquals(120.5, back.getDouble("tempo"));
        assertTrue(back.getBoolean("loop"));
        assertEquals("fallback", back.getString("absent", "fallback"));
        assertThrows(NotAStringValueException.class, () -> back.getString("missing", "fallback"));
        assertEquals("x", ((JsonObject)back.getArray("devices").items().get(0)).getString("id"));
        // name is entry 0, so count at index 1 confirms it stayed in its original slot rather than
        // moving to the end.
        assertEquals("count", ((JsonObject)back).getEntries().get(1).getKey());
    }
}
