package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks the version it is given (the chain adds it
 * with the version it marks); its migration changes no object.
 */
public class DocumentConversionStep129 extends TimestampConversion {

   public DocumentConversionStep129(final long version) {
      super(version);
   }
}
