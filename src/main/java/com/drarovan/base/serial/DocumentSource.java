package com.drarovan.base.serial;

import com.drarovan.base.serial.file.DocumentConversionException;
import com.drarovan.base.serial.file.IncorrectMaginNumberException;
import com.drarovan.base.serial.file.InvalidDocumentVersionException;
import com.drarovan.base.serial.file.InvalidFileHeaderException;
import com.drarovan.base.serial.file.InvalidMetaDataClassNameException;
import com.drarovan.base.serial.file.InvalidMetaDataValueException;
import com.drarovan.base.serial.file.MissingMetaDataValueException;
import com.drarovan.base.serial.file.UnknownSerializationFormatException;
import com.drarovan.base.serial.file.UnnamedMetaValueException;
import com.drarovan.base.serial.file.UnsupportedFileFormatVersionException;

import java.io.IOException;

/**
 * Where documents are read from: opens a reader over the document at a location (a file, as its
 * users give it), past its header and meta data. The caller releases the reader when done.
 *
 * @param <L> the kind of location the source reads from
 */
public interface DocumentSource<L> {

    DocumentReader openReader(L location)
        throws InvalidDocumentException, DocumentConversionException, IncorrectMaginNumberException,
        InvalidDocumentVersionException, InvalidFileHeaderException, InvalidMetaDataClassNameException,
        InvalidMetaDataValueException, MissingMetaDataValueException, UnknownSerializationFormatException,
        UnnamedMetaValueException, UnsupportedFileFormatVersionException, IOException;
}
