/*
 * Migrates a stored preset: it adds three new lists and sorts the entries of an older list into
 * them by an integer type field.
 */
package unnamed;

import com.drarovan.base.serial.FieldId;
import com.drarovan.base.serial.SerialClassId;
import com.drarovan.base.serial.file.IncorrectPropertyElementTypeException;
import com.drarovan.base.serial.file.MissingPropertyElementException;

public class SplitListSerializer extends com.drarovan.base.serial.file.AtomMigrator  {
   /**
    * Splits the old combined list into three new lists, chosen by each entry's type field.
    */
   @Override
   protected void migrate(final AtomPreset from, final AtomPreset to)
   throws IncorrectPropertyElementTypeException, MissingPropertyElementException {
      // Reads the old list from to, not from. When the list is missing, the null check below still
      // leaves the three new lists in place, empty.
      final AtomList oldFileList = (AtomList) findElement(to, new FieldId (3433), AtomList.class, false);
      final AtomList effectsList = new AtomList(new FieldId (5066));
      to.addElement(effectsList);
      final AtomList fxTool = new AtomList(new FieldId (5067));
      to.addElement(fxTool);
      final AtomList modulesList = new AtomList(new FieldId (5068));
      to.addElement(modulesList);
      if (oldFileList != null) {
         for (int i = 0; i < oldFileList.size(); i++) {
            final AtomElement element = oldFileList.get(i);
            if (element instanceof AtomEntry) {
               final AtomEntry fileEntry = (AtomEntry) element;
               final AtomPreset wrapperAtom = fileEntry.getAtom();

               // Type 0 goes to effectsList, 1 to fxTool and 2 to modulesList. Other values, and
               // elements that are not AtomEntry, go to none of them. For example, an entry of
               // type 1 lands in fxTool. The old list is not removed here.
               final int fileType = getIntField(wrapperAtom, new FieldId (4690));
               if (fileType == 0) {
                  effectsList.add(wrapperAtom);
               } else if (fileType == 1) {
                  fxTool.add(wrapperAtom);
               } else if (fileType == 2) {
                  modulesList.add(wrapperAtom);
               }
            }
         }
      }
   }

   @Override
   protected boolean isCurrent() {
      return true;
   }

   public SplitListSerializer() {
      super(1372340751632L, new SerialClassId[] {
         new SerialClassId(718)
      });
   }
}
