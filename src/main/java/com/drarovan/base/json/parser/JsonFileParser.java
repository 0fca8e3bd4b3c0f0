/*
 * Reads all of a file's bytes, decodes them in the given charset and passes the text to
 * JsonParser.parseObject. The file must hold exactly one object with nothing after it.
 */
package com.drarovan.base.json.parser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;

import com.drarovan.base.json.scanner.InvalidUnicodeEscapeCharacterException;
import com.drarovan.base.json.scanner.UnknownEscapeCharacterException;
import com.drarovan.base.json.scanner.UnrecognizedTokenException;
import com.drarovan.base.json.scanner.UnterminatedStringException;

/**
 * Reads a JSON file whose content is one object.
 */
public final class JsonFileParser {

    private JsonFileParser() {
    }

    public static JsonObject parse(final File file, final Charset charset) throws IOException,
        UnexpectedTokenException, UnterminatedStringException, UnknownEscapeCharacterException,
        InvalidUnicodeEscapeCharacterException, UnrecognizedTokenException {
        // The whole file is in memory before parsing. A top-level array or other value fails with
        // UnexpectedTokenException.
        return JsonParser.parseObject(new String(Files.readAllBytes(file.toPath()), charset));
    }
}
