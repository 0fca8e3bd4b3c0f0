package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks the version it is given (the chain adds it
 * twice, each time with the version it marks); its migration changes no object.
 */
public class DocumentConversionStep104 extends TimestampConversion {

   public DocumentConversionStep104(final long version) {
      super(version);
   }
}
