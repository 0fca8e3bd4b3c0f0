package com.drarovan.flt.document.file;

import com.drarovan.base.serial.SerializationException;
import com.drarovan.base.serial.json.JsonDocumentReaderFactory;
import com.drarovan.ramona.serial.ReadOptions;

import java.io.IOException;

import unnamed.FloatDocumentStructure;

/**
 * Reads the objects a document file keeps in its metadata: the document structure, stored as the
 * JSON document of a {@link FloatDocumentStructure} node.
 */
public class DocumentFileSerializer {
    private static final DocumentFileSerializer INSTANCE = new DocumentFileSerializer();

    public static DocumentFileSerializer getInstance() {
        return INSTANCE;
    }

    /**
     * The object the bytes hold; a SerializationException when they are no document of that kind.
     */
    public Object deserialize(final byte[] bytes) throws IOException, SerializationException {
        try {
            return FloatDocumentStructure.INSTANCE.read(bytes, new JsonDocumentReaderFactory(), ReadOptions.DEFAULT).getObject();
        } catch (final SerializationException | RuntimeException e) {
            throw e;
        } catch (final Exception e) {
            throw new SerializationException(e);
        }
    }
}
