/*
 * Reads the structure entry of a metadata map and deserializes it into a DocumentStructure with
 * DocumentFileSerializer.
 */
package unnamed;

import com.drarovan.base.serial.SerializationException;
import com.drarovan.base.serial.file.InvalidMetaDataValueException;
import com.drarovan.base.serial.file.MetaDataValues;
import com.drarovan.base.serial.file.MissingMetaDataValueException;
import com.drarovan.flt.document.file.DocumentFileSerializer;

import java.io.IOException;
import java.util.Map;

public final class StructureMetaDataReader {
   public static DocumentStructure readStructure(Map map) throws InvalidMetaDataValueException, MissingMetaDataValueException {
      // A missing or unreadable structure entry is reported by MetaDataValues through the
      // exceptions this method declares.
      byte[] bytes = MetaDataValues.getBytes(map, "structure");

      try {
         return (DocumentStructure)DocumentFileSerializer.getInstance().deserialize(bytes);
      } catch (IOException | SerializationException e) {
         // I/O and serialization failures become an InvalidMetaDataValueException naming the
         // structure key. Only the localized message is carried over.
         throw new InvalidMetaDataValueException("structure", e.getLocalizedMessage());
      }
   }
}
