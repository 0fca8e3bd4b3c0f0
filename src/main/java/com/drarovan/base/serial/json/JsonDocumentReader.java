/*
 * Parses a JSON document by position for the serial layer's pull-style reader calls. The
 * constructor scans the whole text into a token list up front, and next then walks it: peek looks
 * ahead without moving, take consumes. A context stack records whether parsing is inside an
 * object, a list or a relative reference. readClassIdentifier, beginObjectList and
 * readReferenceKind push onto it; endObject, endObjectList and readString at a reference's end
 * pop, so callers must keep them balanced.
 */
package com.drarovan.base.serial.json;

import com.drarovan.base.json.scanner.ArrayEndToken;
import com.drarovan.base.json.scanner.ArrayStartToken;
import com.drarovan.base.json.scanner.ColonToken;
import com.drarovan.base.json.scanner.CommaToken;
import com.drarovan.base.json.scanner.EmptyToken;
import com.drarovan.base.json.scanner.IntToken;
import com.drarovan.base.json.scanner.IntegerLiteralToken;
import com.drarovan.base.json.scanner.JSONScannerException;
import com.drarovan.base.json.scanner.JsonNode;
import com.drarovan.base.json.scanner.JsonScanner;
import com.drarovan.base.json.scanner.NullToken;
import com.drarovan.base.json.scanner.ObjectEndToken;
import com.drarovan.base.json.scanner.ObjectStartToken;
import com.drarovan.base.json.scanner.StringToken;
import com.drarovan.base.serial.ClassIdentifier;
import com.drarovan.base.serial.DocumentReader;
import com.drarovan.base.serial.InvalidClassIdentifierException;
import com.drarovan.base.serial.InvalidPropertyIdentifierException;
import com.drarovan.base.serial.PropertyKey;
import com.drarovan.base.serial.ReferenceKind;
import com.drarovan.base.serial.ValueType;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Reads a document that {@link JsonDocumentWriter} wrote. The text is split into tokens up front;
 * commas and colons only separate them and are passed over.
 */
public final class JsonDocumentReader implements DocumentReader {

    /** What the reader is inside of. */
    private enum Context {
        /**
         * Only RELATIVE_REFERENCE is ever tested; the other two are pushed so that popping at the
         * end of a nested object or list uncovers the enclosing context.
         */
        OBJECT, LIST, RELATIVE_REFERENCE
    }

    /**
     * Scanned tokens with commas and colons removed; set to null by release.
     */
    private List<JsonNode> tokens = new ArrayList<>();
    /**
     * Index of the next unread token; it may pass the list's end, where peek yields null.
     */
    private int next;
    private final Deque<Context> contexts = new ArrayDeque<>();

    public JsonDocumentReader(final String text) throws ScannerException {
        final JsonScanner scanner = new JsonScanner(text);
        try {
            // The scanner marks the end of text with an EmptyToken, which is not stored.
            for (JsonNode token = scanner.next(); !(token instanceof EmptyToken); token = scanner.next()) {
                // Keys and values are told apart by position alone, so separators carry nothing
                // the reader needs.
                if (!(token instanceof CommaToken) && !(token instanceof ColonToken)) {
                    tokens.add(token);
                }
            }
        } catch (JSONScannerException e) {
            // Only the message survives; the scanner's exception is not chained.
            throw new ScannerException(e.getMessage());
        }
    }

    @Override
    public ClassIdentifier readClassIdentifier()
        throws InvalidClassIdentifierException, UnexpectedIdentifierException, UnexpectedTokenException {
        // The writer puts an in-place container of a relative reference under an "object" key;
        // passing over that key lets the object's own brace come next.
        if (contexts.peek() == Context.RELATIVE_REFERENCE && isKey("object")) {
            next++;
        }
        expect(ObjectStartToken.class, "an object");
        contexts.push(Context.OBJECT);
        expectKey("class");
        // The name is read first because the writer emits "class" before "class_id"; for {"class":
        // "a.B", "class_id": 7, ...} this yields ClassIdentifier(7, "a.B") and leaves the reader
        // at the first property.
        final String name = readStringToken();
        expectKey("class_id");
        try {
            return new ClassIdentifier(readIntToken(), name);
        } catch (ValueOutOfRangeException e) {
            throw new InvalidClassIdentifierException(e.getMessage());
        }
    }

    @Override
    public boolean isEndOfObject() {
        // Null past the end is not an ObjectEndToken, so a truncated document gives false here and
        // fails on the next take.
        return peek(0) instanceof ObjectEndToken;
    }

    @Override
    public PropertyKey readPropertyKey() throws InvalidPropertyIdentifierException, UnexpectedTokenException {
        final JsonNode token = take();
        if (!(token instanceof StringToken)) {
            throw new InvalidPropertyIdentifierException("Expected a property name but found " + token);
        }
        // JSON keeps only property names, so every key comes back with id 0.
        return new PropertyKey(((StringToken) token).text(), 0);
    }

    /**
     * A list for an array; a map of strings to objects for a JSON object that is neither an object
     * (led by "class") nor a relative reference; an object for any other single reference.
     */
    @Override
    public ValueType readValueType() {
        final JsonNode token = peek(0);
        if (token instanceof ArrayStartToken) {
            return ValueType.OBJECT_LIST;
        }
        // Examples: {"gain": ...} and {} give a map; {"class": ...} is an object and {"relative":
        // ...} a reference, and both of these, like numbers, strings and null, give OBJECT.
        if (token instanceof ObjectStartToken && (peek(1) instanceof StringToken || peek(1) instanceof ObjectEndToken)
            && !isKeyAt(1, "class") && !isKeyAt(1, "relative")) {
            return ValueType.STRING_TO_OBJECT_MAP;
        }
        return ValueType.OBJECT;
    }

    /** Passes over the next value, with all it holds. */
    @Override
    public void skipValue(final ValueType type) throws UnexpectedTokenException {
        // Depth counts open containers. For a scalar such as 5 the loop runs once at depth 0; for
        // {"a" [1]} depth goes 1, 1, 2, 2, 1, 0 and the loop stops after the closing brace.
        int depth = 0;
        do {
            final JsonNode token = take();
            if (token instanceof ObjectStartToken || token instanceof ArrayStartToken) {
                depth++;
            } else if (token instanceof ObjectEndToken || token instanceof ArrayEndToken) {
                depth--;
            }
        } while (depth > 0);
        // Reached only when the first token taken is a closer: depth drops to -1, and that closer
        // is already consumed.
        if (depth < 0) {
            throw new UnexpectedTokenException("Expected a value of type " + type + " but found the end of its container");
        }
    }

    @Override
    public void endProperty() {
    }

    @Override
    public void endObject() throws UnexpectedTokenException {
        expect(ObjectEndToken.class, "the end of an object");
        contexts.pop();
    }

    @Override
    public ReferenceKind readReferenceKind() throws UnexpectedTokenException {
        final JsonNode token = peek(0);
        // Only null is consumed here; numbers and strings stay for readInt or readReference, and
        // an object's brace stays for readClassIdentifier.
        if (token instanceof NullToken) {
            next++;
            return ReferenceKind.NULL_OBJECT;
        }
        if (token instanceof IntegerLiteralToken) {
            return ReferenceKind.OBJECT_REFERENCE;
        }
        if (token instanceof StringToken) {
            return ReferenceKind.EXTERNAL_OBJECT_REFERENCE;
        }
        if (token instanceof ObjectStartToken && isKeyAt(1, "relative")) {
            // Skips the brace and the "relative" key so the container comes next, either a number
            // or 0 and then an object; the context stays pushed until readString reads the path.
            next += 2;
            contexts.push(Context.RELATIVE_REFERENCE);
            return ReferenceKind.RELATIVE_REFERENCE;
        }
        if (token instanceof ObjectStartToken && isKeyAt(1, "class")) {
            return ReferenceKind.OBJECT;
        }
        throw new UnexpectedTokenException(token, "an object or a reference to one");
    }

    @Override
    public void beginObjectList() throws UnexpectedTokenException {
        expect(ArrayStartToken.class, "a list of objects");
        contexts.push(Context.LIST);
    }

    @Override
    public boolean isEndOfObjectList() {
        return peek(0) instanceof ArrayEndToken;
    }

    @Override
    public void endObjectList() throws UnexpectedTokenException {
        expect(ArrayEndToken.class, "the end of a list");
        contexts.pop();
    }

    @Override
    public int readInt() throws UnexpectedTokenException, ValueOutOfRangeException {
        return readIntToken();
    }

    /**
     * Reads a string; inside a relative reference that is its path, which ends the reference.
     */
    @Override
    public String readString() throws UnexpectedIdentifierException, UnexpectedTokenException {
        if (contexts.peek() != Context.RELATIVE_REFERENCE) {
            return readStringToken();
        }
        expectKey("path");
        final String path = readStringToken();
        // The path is the reference's last member, so its closing brace is consumed and the
        // context popped here rather than in endObject.
        expect(ObjectEndToken.class, "the end of a relative reference");
        contexts.pop();
        return path;
    }

    @Override
    public String readReference() throws UnexpectedTokenException {
        return readStringToken();
    }

    @Override
    public void release() {
        // Drops the token list; no other call belongs after this.
        tokens = null;
    }

    private JsonNode peek(final int ahead) {
        // Null at or past the end lets look-ahead tests fail quietly instead of throwing.
        return next + ahead < tokens.size() ? tokens.get(next + ahead) : null;
    }

    private JsonNode take() throws UnexpectedTokenException {
        final JsonNode token = peek(0);
        if (token == null) {
            throw new UnexpectedTokenException("Unexpected end of the document");
        }
        next++;
        return token;
    }

    private void expect(final Class<? extends JsonNode> kind, final String expected) throws UnexpectedTokenException {
        final JsonNode token = take();
        if (!kind.isInstance(token)) {
            throw new UnexpectedTokenException(token, expected);
        }
    }

    private boolean isKey(final String name) {
        return isKeyAt(0, name);
    }

    private boolean isKeyAt(final int ahead, final String name) {
        final JsonNode token = peek(ahead);
        return token instanceof StringToken && ((StringToken) token).text().equals(name);
    }

    private void expectKey(final String name) throws UnexpectedIdentifierException, UnexpectedTokenException {
        if (!isKey(name)) {
            throw new UnexpectedIdentifierException("Expected \"" + name + "\" but found " + peek(0));
        }
        take();
    }

    private String readStringToken() throws UnexpectedTokenException {
        final JsonNode token = take();
        if (!(token instanceof StringToken)) {
            throw new UnexpectedTokenException(token, "a string");
        }
        return ((StringToken) token).text();
    }

    private int readIntToken() throws UnexpectedTokenException, ValueOutOfRangeException {
        final JsonNode token = take();
        if (token instanceof IntToken) {
            // An integer literal that isn't an IntToken is treated as outside int range; any other
            // token is not a number.
            return ((IntToken) token).asInt();
        }
        if (token instanceof IntegerLiteralToken) {
            throw new ValueOutOfRangeException("The number " + token + " is out of the range of an int");
        }
        throw new UnexpectedTokenException(token, "a number");
    }
}
