/*
 * Defines a base for readers that recognise file handles and objects and load documents into a
 * container under master metadata. Subclasses supply the recognition, reading, loading and
 * collecting steps, and the public alias methods here route to them. The callback given at
 * construction is kept for the reader's life and receives messages through report. seal marks the
 * reader finished and expects it to have no callback. Writing is refused by default.
 */
package unnamed;

import com.drarovan.base.io.FileHandle;
import com.drarovan.base.io.FileTypeDoesNotSupportSubPathException;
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
import com.drarovan.flt.library.metadata.master.Metadata;
import com.drarovan.flt.library.metadata.master.MetadataRecord;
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

import java.io.File;
import java.io.IOException;

public abstract class DocumentReader
{
   /**
    * Set only by seal and never cleared in this class, so once true it stays true.
    */
   private boolean sealed;
   /**
    * Receives messages from report and is handed out by getCallback. It may be null, in which case
    * report drops messages.
    */
   private final Action callback;

   protected DocumentReader(final Action callback)
   {
      this.callback = callback;
   }

   public abstract boolean canRead(FileHandle handle);

   /**
    * Wraps the file's contents in an importer. With assertions enabled, a null result from
    * FileContents.of fails the assertion. With them disabled the method returns null instead, so
    * callers must check the result.
    */
   public FileImporter importFile(final File file)
   {
      final FileContents contents = FileContents.of(file);
      assert AssertUtil.check(contents != null);

      if (contents == null)
      {
         return null;
      }

      return FileImporter.of(contents);
   }

   public abstract boolean accepts(Object parent);

   /**
    * Reads a document from the given handle into the container. The checked failures of the
    * binary, JSON, file-format and object-model layers are declared here, so callers must handle
    * or propagate each one.
    */
   public abstract Object read(
      Object container,
      FileHandle parent,
      MasterMetadata context
   )
      throws FileTypeDoesNotSupportSubPathException, CannotConvertTypeException, InvalidClassIdentifierException,
             InvalidDocumentException, InvalidPropertyIdentifierException, InvalidUUIDException, InvalidCharInStringException,
             UnknownStringEncodingException, UnknownTypeIdentifierException, DocumentConversionException, IncorrectMaginNumberException,
             InvalidDocumentVersionException, InvalidFileHeaderException, InvalidMetaDataClassNameException, InvalidMetaDataValueException,
             MissingMetaDataValueException, UnknownSerializationFormatException, UnnamedMetaValueException,
             UnsupportedFileFormatVersionException, InvalidItemFoundInObjectListException, ScannerException, UnexpectedIdentifierException,
             UnexpectedTokenException, com.drarovan.base.serial.json.UnknownTypeIdentifierException, ValueOutOfRangeException,
             CannotReadAbstractObjectException, CouldNotReadRelationshipItemException, ExpectedStringToObjectMapForPerDisplayRelationshipException,
             InvalidNumberOfObjectsInOneToManyRelationshipException, MissingPropertyException, NullValueNotAllowedException,
             StringTooLongException, StringTooShortException, UnexpectedObjectTypeException, UnknownClassIDException,
             UnknownClassNameException, UnknownEnumValueException, com.drarovan.ramona.serial.ValueOutOfRangeException, IOException;

   /**
    * Loading variant with no checked exceptions. The metadata-record and Metadata variants below
    * all end in this method.
    */
   public abstract Object load(Object container, FileHandle parent, MasterMetadata context);

   /**
    * Hands the reader's loaded items to the given callback; process only forwards here.
    */
   public abstract void collect(ItemList items, Action callback);

   /**
    * The names the loaders give the same steps: a file the reader can read, an object it accepts,
    * the loaded items handed on, and a load in a metadata record that need not be the master one
    * (the reader then loads with none).
    */
   public boolean canLoad(final FileHandle handle)
   {
      return canRead(handle);
   }

   public boolean canLoad(final Object object)
   {
      return accepts(object);
   }

   public boolean canHandle(final Object object)
   {
      return accepts(object);
   }

   public boolean canOpen(final Object object)
   {
      return accepts(object);
   }

   public void process(final ItemList items, final Action callback)
   {
      collect(items, callback);
   }

   /**
    * Passes the record on as master metadata when it is one and as null otherwise. The conditional
    * has type MasterMetadata, so the abstract load overload is chosen rather than the
    * MetadataRecord one, and the call does not loop back into load(record).
    */
   public Object resolve(final Object container, final FileHandle handle, final MetadataRecord record)
   {
      return load(container, handle, record instanceof MasterMetadata ? (MasterMetadata) record : null);
   }

   /**
    * Forwards to resolve. For example, a MetadataRecord that is not MasterMetadata ends up as a
    * load with null metadata.
    */
   public Object load(final Object container, final FileHandle handle, final MetadataRecord record)
      throws InvalidFileHeaderException, IOException
   {
      return resolve(container, handle, record);
   }

   /**
    * Applies the same narrowing as resolve to a Metadata value: a MasterMetadata goes through as
    * is, and anything else, including null, becomes null.
    */
   public Object loadInto(final Object container, final FileHandle handle, final Metadata metadata)
   {
      return load(container, handle, metadata instanceof MasterMetadata ? (MasterMetadata) metadata : null);
   }

   /**
    * Forwards to loadInto, so a non-master Metadata is loaded with null metadata here too.
    */
   public Object loadFrom(final Object container, final FileHandle handle, final Metadata metadata)
      throws InvalidFileHeaderException, IOException
   {
      return loadInto(container, handle, metadata);
   }

   /**
    * Sends the message to the construction-time callback; without a callback the message is
    * silently dropped.
    */
   public void report(final String msg)
   {
      if (this.callback != null)
      {
         this.callback.accept(msg);
      }
   }

   public boolean isSealed()
   {
      return this.sealed;
   }

   /**
    * The assertion requires the reader to have been built with a null callback; with assertions
    * off the reader is sealed regardless.
    */
   public void seal()
   {
      assert AssertUtil.check(this.callback == null);
      this.sealed = true;
   }

   /**
    * Readers report no write support unless a subclass overrides both canWrite methods.
    */
   public boolean canWrite()
   {
      return false;
   }

   public boolean canWrite(final Object object)
   {
      return false;
   }

   public Action getCallback()
   {
      return this.callback;
   }
}
