/*
 * Browser entry for a module file, built by create, which runs init and then finish and asserts
 * the entry is initialized. Argument positions carry the data: create's tooltip arrives as init's
 * loadOptions and goes to setIdentifier with the uuid and size, while filePath arrives as opt and
 * goes to initEntry. After reading, the keywords fall back to the file name and then feed the
 * formatter and the keyword text.
 */
package unnamed;

import com.drarovan.base.io.FileNames;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.serial.DocumentReader;

import java.util.UUID;

public class ModuleEntry extends BrowserEntryBase implements BrowserEntry, BrowserItem {
   
   public static ModuleEntry create(BrowserCategory category, String name, String keywords, String tooltip, String filePath, UUID uuid, boolean propertyModule, int size) {
      ModuleEntry entry = new ModuleEntry();
      entry.init(category, name, keywords, tooltip, filePath, uuid, propertyModule, size);
      entry.finish();
      assert Asserts2.check(entry.isInitialized());
      return entry;
   }
   
   protected ModuleEntry() {
   }
   
   protected final void init(BrowserCategory category, String shortCode, String keywords, String loadOptions, String opt, UUID uuid, boolean propertyModule, int size) {
      super.initEntry(category, shortCode, keywords, opt, propertyModule);
      setIdentifier(uuid, loadOptions, size);
   }
   
   @Override
   public void read(DocumentReader descriptor) throws InvalidDocumentException {
      super.read(descriptor);
      // Runs after the parent read has filled the fields; a null or empty keywords value becomes
      // the name from FileNames.nameOf(filePath).
      if(this.keywords == null || this.keywords.isEmpty()) {
         this.keywords = FileNames.nameOf(filePath);
      }
   }
   
   @Override
   public Formatter createFormatter() {
      return ModuleDescriptions.descriptorOf(this.keywords);
   }
   
   @Override
   public String getKeywordsText() {
      return keywords;
   }
   
   @Override
   public String getIconPath() {
      return "browser/module.svg";
   }
   
   @Override
   public EntryType getEntryType() {
      return EntryType.MODULES;
   }
   
   @Override
   public FileContents getFileContents() {
      return ModuleContents.instance();
   }
   
   @Override
   public DocumentType getDocumentType() {
      return DocumentType.MODULE;
   }
   
}
