package unnamed;

import java.io.File;

/**
 * Base of a file entry of a content location: where the file lies (the location and its path
 * relative to the location's root), its title and an index. An entry is frozen once it is built
 * and changes no more.
 */
public abstract class FileBase {

   protected ContentLocation contentLocation;
   protected String relativePath;
   protected String title;
   protected int index;
   private boolean frozen;

   protected FileBase(){}

   protected void initBase(ContentLocation contentLoc, String fname, String title){
      assert !frozen;
      this.contentLocation = contentLoc;
      this.relativePath = fname;
      this.title = title;
   }

   protected void setIndex(int index){
      assert !frozen;
      this.index = index;
   }

   public int getIndex(){
      return index;
   }

   /** Ends the building of the entry; from then on it does not change. */
   public void freeze(){
      frozen = true;
   }

   public boolean isFrozen(){
      return frozen;
   }

   public ContentLocation getContentLocation(){
      return contentLocation;
   }

   public String getRelativePath(){
      return relativePath;
   }

   public String getTitle(){
      return title;
   }

   public String getName(){
      return title;
   }

   /** The file of the entry on disk. */
   public abstract File getFile();

   public abstract FileContents getContents();

   public abstract DocumentType getType();

   /** The entry's file as content of the local file system. */
   public ContentFormat getFormat(){
      return ContentFormat.of(getFile());
   }
}
