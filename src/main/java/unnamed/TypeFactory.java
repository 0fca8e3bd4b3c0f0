/*
 * Keeps one process-wide registry of model types keyed by qualified name, and resolves a
 * document's class identifier to a registered type by checking both its name and its numeric id.
 * Registration and both lookups take the instance's lock, so calls from different threads see one
 * consistent map. The nested Serializer holds the reader factory that documents are parsed with,
 * which is JSON unless replaced. It also holds a SkipReader that passes over objects, object lists
 * and string-to-object maps that a reader does not take.
 */
package unnamed;

import com.drarovan.base.serial.ClassIdentifier;
import com.drarovan.base.serial.DocumentReader;
import com.drarovan.base.serial.DocumentReaderFactory;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.InvalidUUIDException;
import com.drarovan.base.serial.ValueType;
import com.drarovan.base.serial.binary.InvalidCharInStringException;
import com.drarovan.base.serial.binary.UnknownStringEncodingException;
import com.drarovan.base.serial.json.JsonDocumentReaderFactory;
import com.drarovan.base.serial.json.InvalidItemFoundInObjectListException;
import com.drarovan.base.serial.json.ScannerException;
import com.drarovan.base.serial.json.UnexpectedIdentifierException;
import com.drarovan.base.serial.json.UnexpectedTokenException;
import com.drarovan.base.serial.json.ValueOutOfRangeException;
import com.drarovan.ramona.serial.ObjectReferences;
import com.drarovan.ramona.serial.ReadOptions;
import com.drarovan.ramona.serial.UnknownClassIDException;
import com.drarovan.ramona.serial.UnknownClassNameException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * The model types known to the program, found by the class identifier a document names them by:
 * each type registers itself once its module fixes its qualified name.
 */
public final class TypeFactory implements Factory
{
    /**
     * The only instance, created when the class loads; the private constructor leaves getInstance
     * as the one way to reach it.
     */
    private static final TypeFactory INSTANCE = new TypeFactory();

    /**
     * Keyed by each type's identifier name; register and both findType overloads touch it only
     * under the instance's lock.
     */
    private final Map<String, ObjectType2> mTypesByName = new HashMap<>();
    /**
     * Created once with the factory and handed out as it is, so a reader factory set on it holds
     * for every caller of getSerializer.
     */
    private final Serializer mSerializer = new Serializer();

    private TypeFactory()
    {
    }

    public static TypeFactory getInstance()
    {
        return INSTANCE;
    }

    public synchronized void register(ObjectType2 type)
    {
        // A second type under the same name replaces the first: the map keeps one type per name,
        // and the last registration wins.
        mTypesByName.put(type.getIdentifier().getName(), type);
    }

    /**
     * The type registered under the qualified name, or null when none is.
     */
    public synchronized ObjectType2 findType(String name)
    {
        return mTypesByName.get(name);
    }

    /**
     * The type a document's class identifier names, by its qualified name and version.
     */
    public synchronized ObjectType2 findType(ClassIdentifier identifier)
        throws UnknownClassIDException, UnknownClassNameException
    {
        final String name = identifier.getName();
        // Without a name there is nothing to look up, so the failure is reported by the id alone.
        if (name == null)
            throw new UnknownClassIDException("Unknown class id " + identifier.getId());
        final ObjectType2 type = mTypesByName.get(name);
        // The name is not registered, so the class itself is unknown, whatever id the document
        // gives.
        if (type == null)
            throw new UnknownClassNameException("Unknown class " + name);
        // The name matched but the id must match too: a type registered with id 3, read against an
        // identifier with the same name and id 4, is rejected as an unknown id for that class.
        if (type.getIdentifier().getId() != identifier.getId())
            throw new UnknownClassIDException("Unknown class id " + identifier.getId() + " for class " + name);
        return type;
    }

    public Serializer getSerializer()
    {
        return mSerializer;
    }

    /** How the types' objects are read and written. */
    public static final class Serializer
    {
        private final SkipReader mSkipReader = new SkipReader();
        /**
         * JSON until setReaderFactory replaces it; the field is read and written without the
         * factory's lock.
         */
        private DocumentReaderFactory mReaderFactory = new JsonDocumentReaderFactory();

        /** The factory of the readers of the format documents are stored in; JSON unless set. */
        public DocumentReaderFactory getReaderFactory()
        {
            return mReaderFactory;
        }

        public void setReaderFactory(DocumentReaderFactory readerFactory)
        {
            mReaderFactory = readerFactory;
        }

        public SkipReader getSkipReader()
        {
            return mSkipReader;
        }
    }

    /** Passes over values a reader does not take, so the next property key is read in its place. */
    public static final class SkipReader
    {
        public void skipObject(DocumentReader stream, ReadOptions flags, ObjectReferences references)
            throws InvalidDocumentException, InvalidUUIDException, InvalidCharInStringException,
            UnknownStringEncodingException, com.drarovan.base.serial.binary.UnknownTypeIdentifierException,
            com.drarovan.base.serial.json.UnknownTypeIdentifierException, InvalidItemFoundInObjectListException,
            ScannerException, UnexpectedIdentifierException, UnexpectedTokenException, ValueOutOfRangeException,
            IOException
        {
            // The reader skips one value of object type, which leaves the stream at whatever
            // follows it.
            stream.skipValue(ValueType.OBJECT);
        }

        public void skipObjectList(DocumentReader stream, ReadOptions flags, ObjectReferences references)
            throws InvalidDocumentException, InvalidUUIDException, InvalidCharInStringException,
            UnknownStringEncodingException, com.drarovan.base.serial.binary.UnknownTypeIdentifierException,
            com.drarovan.base.serial.json.UnknownTypeIdentifierException, InvalidItemFoundInObjectListException,
            ScannerException, UnexpectedIdentifierException, UnexpectedTokenException, ValueOutOfRangeException,
            IOException
        {
            // Same as skipObject, but the reader skips a whole list of objects as one value.
            stream.skipValue(ValueType.OBJECT_LIST);
        }

        public void skipStringToObjectMap(DocumentReader stream, ReadOptions flags, ObjectReferences references)
            throws InvalidDocumentException, InvalidUUIDException, InvalidCharInStringException,
            UnknownStringEncodingException, com.drarovan.base.serial.binary.UnknownTypeIdentifierException,
            com.drarovan.base.serial.json.UnknownTypeIdentifierException, InvalidItemFoundInObjectListException,
            ScannerException, UnexpectedIdentifierException, UnexpectedTokenException, ValueOutOfRangeException,
            IOException
        {
            // Same again, for a map from strings to objects, skipped as one value.
            stream.skipValue(ValueType.STRING_TO_OBJECT_MAP);
        }
    }
}
