package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1569508367389; its migration
 * changes no object.
 */
public class DocumentConversionStep146 extends TimestampConversion {

   public DocumentConversionStep146() {
      super(1569508367389L);
   }
}
