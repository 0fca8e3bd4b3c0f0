/*
 * Turns JSON text into a tree of DebugVariable values by recursive descent over the JsonScanner's
 * tokens. One token of lookahead is kept in a field and filled by the constructor. take returns
 * that token and moves on, and expect checks its type before taking it. parseValue chooses
 * parseObject, parseArray or a plain token from the lookahead. Both public entry points then
 * demand the EmptyToken that ends the text, so anything left over fails.
 */
package com.drarovan.base.json.parser;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import com.drarovan.base.json.scanner.ArrayEndToken;
import com.drarovan.base.json.scanner.ArrayStartToken;
import com.drarovan.base.json.scanner.ColonToken;
import com.drarovan.base.json.scanner.CommaToken;
import com.drarovan.base.json.scanner.EmptyToken;
import com.drarovan.base.json.scanner.InvalidUnicodeEscapeCharacterException;
import com.drarovan.base.json.scanner.JsonNode;
import com.drarovan.base.json.scanner.JsonScanner;
import com.drarovan.base.json.scanner.JsonValue;
import com.drarovan.base.json.scanner.ObjectEndToken;
import com.drarovan.base.json.scanner.ObjectStartToken;
import com.drarovan.base.json.scanner.StringToken;
import com.drarovan.base.json.scanner.UnknownEscapeCharacterException;
import com.drarovan.base.json.scanner.UnrecognizedTokenException;
import com.drarovan.base.json.scanner.UnterminatedStringException;

import unnamed.ContentFormat;

/**
 * Builds JSON values from the scanner's tokens, reading one token ahead.
 */
public final class JsonParser {

    private final JsonScanner scanner;
    /**
     * The next token not yet consumed; once it is an EmptyToken, take stops asking the scanner for
     * more.
     */
    private JsonNode token;

    private JsonParser(final String text) throws UnterminatedStringException, UnknownEscapeCharacterException,
        InvalidUnicodeEscapeCharacterException, UnrecognizedTokenException {
        scanner = new JsonScanner(text);
        // Reading the first token here means a scanner error at the very start is thrown by the
        // constructor.
        token = scanner.next();
    }

    /**
     * The single value that the whole text holds.
     */
    public static DebugVariable parse(final String text) throws UnexpectedTokenException,
        UnterminatedStringException, UnknownEscapeCharacterException, InvalidUnicodeEscapeCharacterException,
        UnrecognizedTokenException {
        final JsonParser parser = new JsonParser(text);
        final DebugVariable value = parser.parseValue();
        // Demanding the end of text makes "1 2" fail after the 1 is read, instead of dropping the
        // rest.
        parser.expect(EmptyToken.class, "end of text");
        return value;
    }

    /**
     * The single value that the whole file holds, its text read in the charset.
     */
    public static DebugVariable parse(final ContentFormat file, final Charset charset) throws IOException,
        UnexpectedTokenException, UnterminatedStringException, UnknownEscapeCharacterException,
        InvalidUnicodeEscapeCharacterException, UnrecognizedTokenException {
        // The file is read whole into memory, decoded, then parsed as text.
        return parse(new String(ContentFormat.readBytes(file.toFile()), charset));
    }

    /**
     * The object that the whole text holds; any other value is an unexpected token.
     */
    public static JsonObject parseObject(final String text) throws UnexpectedTokenException,
        UnterminatedStringException, UnknownEscapeCharacterException, InvalidUnicodeEscapeCharacterException,
        UnrecognizedTokenException {
        final JsonParser parser = new JsonParser(text);
        // expect takes the '{' and passes it on as the start position. Text such as [1] fails
        // here, naming '{'.
        final JsonObject object = parser.parseObject(parser.expect(ObjectStartToken.class, "'{'"));
        parser.expect(EmptyToken.class, "end of text");
        return object;
    }

    private DebugVariable parseValue() throws UnexpectedTokenException, UnterminatedStringException,
        UnknownEscapeCharacterException, InvalidUnicodeEscapeCharacterException, UnrecognizedTokenException {
        if (token instanceof ObjectStartToken) {
            // take takes the '{' and passes it in as the start token.
            return parseObject(take());
        }
        if (token instanceof ArrayStartToken) {
            return parseArray(take());
        }
        // A plain token is itself the value. Any other token throws UnexpectedTokenException
        // naming "a value", and the token is not consumed.
        return (DebugVariable)expect(JsonValue.class, "a value");
    }

    private JsonObject parseObject(final JsonNode start) throws UnexpectedTokenException,
        UnterminatedStringException, UnknownEscapeCharacterException, InvalidUnicodeEscapeCharacterException,
        UnrecognizedTokenException {
        final List<JsonEntry> entries = new ArrayList<>();
        // end starts as the lookahead, so the end position of {} is its '}'.
        JsonNode end = token;
        // Only an immediate '}' gives an empty object. After a ',' another member must follow, so
        // {"a":1,} fails when the key is expected.
        if (token instanceof ObjectEndToken) {
            take();
        } else {
            do {
                // The token's text is the decoded string, and the key is stored as it is.
                final String key = expect(StringToken.class, "a key string").text();
                expect(ColonToken.class, "':'");
                entries.add(new JsonEntry(key, parseValue()));
                // A ',' loops back for another member; a '}' ends the loop and gives the end
                // position.
                end = expect(CommaToken.class, ObjectEndToken.class, "',' or '}'");
            } while (end instanceof CommaToken);
        }
        // The entries are collected first because the object needs its end position when it is
        // made. Each entry goes through put, so for a repeated key the later value wins in the
        // first key's place: {"a":1,"b":2,"a":3} gives a = 3, then b.
        final JsonObject object = new JsonObject(start.getSource(), end.getSource());
        for (final JsonEntry entry : entries) {
            object.put(entry.getKey(), entry.getValue());
        }
        return object;
    }

    private JsonArray parseArray(final JsonNode start) throws UnexpectedTokenException,
        UnterminatedStringException, UnknownEscapeCharacterException, InvalidUnicodeEscapeCharacterException,
        UnrecognizedTokenException {
        final List<DebugVariable> items = new ArrayList<>();
        JsonNode end = token;
        // Only an immediate ']' gives an empty array; in [1,] the ']' reaches parseValue and fails
        // there.
        if (token instanceof ArrayEndToken) {
            take();
        } else {
            do {
                items.add(parseValue());
                end = expect(CommaToken.class, ArrayEndToken.class, "',' or ']'");
            } while (end instanceof CommaToken);
        }
        // The items are added only now, once the closing ']' has given the end position.
        final JsonArray array = new JsonArray(start.getSource(), end.getSource());
        for (final DebugVariable item : items) {
            array.add(item);
        }
        return array;
    }

    private JsonNode expect(final Class<? extends JsonNode> type, final String expected)
        throws UnexpectedTokenException, UnterminatedStringException, UnknownEscapeCharacterException,
        InvalidUnicodeEscapeCharacterException, UnrecognizedTokenException {
        // Passing the same type twice turns the check for two types into a check for one.
        return expect(type, type, expected);
    }

    private JsonNode expect(final Class<? extends JsonNode> type, final Class<? extends JsonNode> other,
        final String expected) throws UnexpectedTokenException, UnterminatedStringException,
        UnknownEscapeCharacterException, InvalidUnicodeEscapeCharacterException, UnrecognizedTokenException {
        // On failure the token stays unconsumed and goes to the exception.
        if (!type.isInstance(token) && !other.isInstance(token)) {
            throw new UnexpectedTokenException(token, expected);
        }
        return take();
    }

    private JsonNode take() throws UnterminatedStringException, UnknownEscapeCharacterException,
        InvalidUnicodeEscapeCharacterException, UnrecognizedTokenException {
        final JsonNode taken = token;
        // An EmptyToken is never consumed, so every later take returns it again and the scanner is
        // not read past the end.
        if (!(taken instanceof EmptyToken)) {
            token = scanner.next();
        }
        return taken;
    }
}
