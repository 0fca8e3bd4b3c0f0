/*
 * Reads curve resources from object files as a DocumentReader. canRead filters the candidate
 * files, read loads a CurveResource from the file's location, and load narrows whatever read
 * produced back to a CurveResource. accepts admits every object, so the file check in canRead is
 * the only filter here. Callers are expected to pass read's result into load, where anything that
 * is not a CurveResource comes out as null and no error is raised.
 */
package unnamed;

import com.drarovan.base.io.FileHandle;
import com.drarovan.base.serial.CannotConvertTypeException;
import com.drarovan.base.serial.InvalidClassIdentifierException;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.InvalidPropertyIdentifierException;
import com.drarovan.base.serial.InvalidUUIDException;
import com.drarovan.base.serial.binary.InvalidCharInStringException;
import com.drarovan.base.serial.binary.UnknownStringEncodingException;
import com.drarovan.base.serial.binary.UnknownTypeIdentifierException;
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
import com.drarovan.base.serial.json.InvalidItemFoundInObjectListException;
import com.drarovan.base.serial.json.ScannerException;
import com.drarovan.base.serial.json.UnexpectedIdentifierException;
import com.drarovan.base.serial.json.UnexpectedTokenException;
import com.drarovan.base.serial.json.ValueOutOfRangeException;
import com.drarovan.flt.library.metadata.master.MasterMetadata;
import com.drarovan.ramona.serial.CannotReadAbstractObjectException;
import com.drarovan.ramona.serial.CouldNotReadRelationshipItemException;
import com.drarovan.ramona.serial.ExpectedStringToObjectMapForPerDisplayRelationshipException;
import com.drarovan.ramona.serial.InvalidNumberOfObjectsInOneToManyRelationshipException;
import com.drarovan.ramona.serial.MissingPropertyException;
import com.drarovan.ramona.serial.NullValueNotAllowedException;
import com.drarovan.ramona.serial.StringTooLongException;
import com.drarovan.ramona.serial.StringTooShortException;
import com.drarovan.ramona.serial.UnexpectedObjectTypeException;
import com.drarovan.ramona.serial.UnknownClassIDException;
import com.drarovan.ramona.serial.UnknownClassNameException;
import com.drarovan.ramona.serial.UnknownEnumValueException;

import java.io.IOException;

/**
 * Declared abstract, yet it defines every method it overrides here; the constructor only hands the
 * action to DocumentReader.
 */
public abstract class AbstractObjectReader extends DocumentReader
{
   public AbstractObjectReader(final Action action)
   {
      super(action);
   }

   @Override
   public boolean canRead(final FileHandle file)
   {
      // Directories are rejected first, so a directory whose type is an ObjectFileType still gives
      // false; any other file is readable only when its type is an ObjectFileType instance.
      if(file.isDirectory())
      {
         return false;
      }
      else if(file.getType() instanceof ObjectFileType)
      {
         return true;
      }
      else
      {
         return false;
      }
   }

   @Override
   public boolean accepts(final Object object)
   {
      // True for every object, null included, since the argument is never looked at.
      return true;
   }

   @Override
   public Object read(final Object context, final FileHandle file, final MasterMetadata metaType)
      throws CannotConvertTypeException, InvalidClassIdentifierException, InvalidDocumentException, InvalidPropertyIdentifierException, InvalidUUIDException, InvalidCharInStringException, UnknownStringEncodingException, UnknownTypeIdentifierException, DocumentConversionException, IncorrectMaginNumberException, InvalidDocumentVersionException, InvalidFileHeaderException, InvalidMetaDataClassNameException, InvalidMetaDataValueException, MissingMetaDataValueException, UnknownSerializationFormatException, UnnamedMetaValueException, UnsupportedFileFormatVersionException, InvalidItemFoundInObjectListException, ScannerException, UnexpectedIdentifierException, UnexpectedTokenException, com.drarovan.base.serial.json.UnknownTypeIdentifierException, ValueOutOfRangeException, CannotReadAbstractObjectException, CouldNotReadRelationshipItemException, ExpectedStringToObjectMapForPerDisplayRelationshipException, InvalidNumberOfObjectsInOneToManyRelationshipException, MissingPropertyException, NullValueNotAllowedException, StringTooLongException, StringTooShortException, UnexpectedObjectTypeException, UnknownClassIDException, UnknownClassNameException, UnknownEnumValueException, com.drarovan.ramona.serial.ValueOutOfRangeException, IOException
   {
      // Only the file's location is used; context and metaType are ignored. Any failure of
      // CurveResource.load, from the long checked list declared above, reaches the caller
      // unchanged.
      return CurveResource.load(file.getLocation());
   }

   public CurveResource castResult(final Object content, final FileHandle file, final MasterMetadata metaType)
   {
      // Narrows with an instanceof test, so null content or any other type yields null and callers
      // must check the result; the file and metadata arguments are not consulted.
      return content instanceof CurveResource?(CurveResource)content:null;
   }

   @Override
   public Object load(final Object content, final FileHandle file, final MasterMetadata metaType)
   {
      // A read result that is not a CurveResource loads as null, because this goes through
      // castResult.
      return this.castResult(content, file, metaType);
   }
}
