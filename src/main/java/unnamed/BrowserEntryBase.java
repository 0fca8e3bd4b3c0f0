package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.serial.DocumentReader;

import java.util.UUID;

/**
 * An entry of the library browser (a module): its category, name, keywords, file path and
 * whether it is a property module, with the identifier (uuid, tooltip, size) it is known by. A
 * create method sets it up and then finishes it; an entry read from the browser's index is
 * finished by its read.
 */
public abstract class BrowserEntryBase {
   private BrowserCategory category;
   private String name;
   protected String keywords;
   protected String filePath;
   private boolean propertyModule;
   private UUID uuid;
   private String tooltip;
   private int size;
   private boolean initialized;

   protected BrowserEntryBase() {
   }

   protected final void initEntry(BrowserCategory category, String name, String keywords, String filePath, boolean propertyModule) {
      this.category = category;
      this.name = name;
      this.keywords = keywords;
      this.filePath = filePath;
      this.propertyModule = propertyModule;
   }

   protected final void setIdentifier(UUID uuid, String tooltip, int size) {
      this.uuid = uuid;
      this.tooltip = tooltip;
      this.size = size;
   }

   /** Reads the entry from the browser's index: the entry counts as set up once read. */
   public void read(DocumentReader reader) throws InvalidDocumentException {
      finish();
   }

   /** Ends the set-up of the entry. */
   public void finish() {
      this.initialized = true;
   }

   public boolean isInitialized() {
      return this.initialized;
   }

   public BrowserCategory getCategory() {
      return this.category;
   }

   public String getName() {
      return this.name;
   }

   public String getKeywords() {
      return this.keywords;
   }

   public String getFilePath() {
      return this.filePath;
   }

   public boolean isPropertyModule() {
      return this.propertyModule;
   }

   public UUID getUuid() {
      return this.uuid;
   }

   public String getTooltip() {
      return this.tooltip;
   }

   public int getSize() {
      return this.size;
   }

   public abstract Formatter createFormatter();

   public abstract String getKeywordsText();

   public abstract EntryType getEntryType();

   public abstract FileContents getFileContents();

   public abstract DocumentType getDocumentType();
}
