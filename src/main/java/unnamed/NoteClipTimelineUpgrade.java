package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 60; its migration changes
 * no object.
 */
public class NoteClipTimelineUpgrade extends TimestampConversion {

   public NoteClipTimelineUpgrade() {
      super(60L);
   }
}
