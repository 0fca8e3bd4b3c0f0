/*
 * Reads the whole stream into memory, decodes it as UTF-8 and hands the text to
 * JsonDocumentReader, which tokenises it at once.
 */
package com.drarovan.base.serial.json;

import com.drarovan.base.serial.DocumentReader;
import com.drarovan.base.serial.DocumentReaderFactory;
import com.drarovan.base.serial.InvalidDocumentException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Makes the readers of documents stored as JSON text in UTF-8.
 */
public final class JsonDocumentReaderFactory implements DocumentReaderFactory {

    @Override
    public DocumentReader createReader(final InputStream in) throws InvalidDocumentException, IOException {
        try {
            // readAllBytes reads to the end without closing the stream, so the caller still owns
            // it.
            return new JsonDocumentReader(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (ScannerException e) {
            // Scanning failures become InvalidDocumentException; read errors pass through as
            // IOException.
            throw new InvalidDocumentException(e);
        }
    }
}
