package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1623552073145; its migration
 * changes no object.
 */
public class DocumentConversionStep173 extends TimestampConversion {

   public DocumentConversionStep173() {
      super(1623552073145L);
   }
}
