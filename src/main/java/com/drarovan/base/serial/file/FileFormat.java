package com.drarovan.base.serial.file;

import com.drarovan.base.serial.InvalidDocumentException;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A document file format: the magic number its files start with, its format version, the meta
 * data stamped into each file and the chain of converter steps that brings older documents up to
 * date.
 */
public abstract class FileFormat {

    private final int magicNumber;
    private final List<TimestampConversion> converters = new ArrayList<>();

    protected FileFormat(final int magicNumber) {
        this.magicNumber = magicNumber;
    }

    /**
     * The version of the format: the number of converter steps, so a document written now has
     * gone through all of them.
     */
    public int getVersion() {
        return converters.size();
    }

    public int getFormatVersion() {
        return getVersion();
    }

    /**
     * Appends a step to the converter chain; steps run in the order they were added.
     */
    protected void addConverter(final TimestampConversion converter) {
        converters.add(converter);
    }

    /**
     * Writes a document of the format to the file: the header (the magic number, the type of the
     * document, the format version, the revision, then the meta data given with the format's own
     * values stamped in, each value as its name and its text; a null value stays out), then the
     * contents.
     */
    public void write(final File file, final String type, final Map metaData, final byte[] contents)
        throws IOException {
        final Map<Object, Object> values = new LinkedHashMap<>(metaData);
        writeMetaData(values);
        values.values().removeIf(value -> value == null);
        try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(file)))) {
            out.writeInt(magicNumber);
            out.writeUTF(type);
            out.writeInt(getFormatVersion());
            // The revision: the converter steps a document written now has been through.
            out.writeInt(getVersion());
            out.writeInt(values.size());
            for (final Map.Entry<Object, Object> value : values.entrySet()) {
                out.writeUTF(String.valueOf(value.getKey()));
                out.writeUTF(String.valueOf(value.getValue()));
            }
            out.write(contents);
        }
    }

    protected void writeMetaData(final Map metaData) {
        metaData.put("format_version", getFormatVersion());
    }

    /**
     * Rejects meta data without a format version, and files of a newer format version than this
     * one.
     */
    protected void checkMetaData(final Map metaData)
        throws InvalidDocumentException, InvalidMetaDataValueException, MissingMetaDataValueException {
        final Object version = metaData.get("format_version");
        if (version == null) {
            throw new MissingMetaDataValueException("Missing meta data value 'format_version'");
        }
        if (!(version instanceof Integer)) {
            throw new InvalidMetaDataValueException("format_version", "not a number");
        }
        if ((Integer)version > getFormatVersion()) {
            throw new InvalidDocumentException("The file has format version " + version
                + ", newer than the supported version " + getFormatVersion());
        }
    }
}
