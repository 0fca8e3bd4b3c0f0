/*
 * Frozen file entry for a SoundFont 2 patch. create fills in the content location, file name,
 * title and an index, then freezes the entry. The file is located under the content location's
 * root directory, and its name is looked up by index in the AudioFile instance.
 */
package unnamed;

import com.drarovan.base.io.FileResolver;
import com.drarovan.flt.packaging.manager.FileItem;

import java.io.File;

/**
 * Represents a Sound-Font 2.0 file.
 */
public class SoundfontPatchFile extends FileBase implements FileItem {

   public static SoundfontPatchFile create( ContentLocation contentLoc, String fname, String title, int url){
         SoundfontPatchFile m = new SoundfontPatchFile();
         m.initialize(contentLoc,fname,title,url);
         m.freeze();
         assert ContentChecks.check(m.isFrozen());
         return(m);
   }

   protected SoundfontPatchFile(){}

   protected final void initialize(ContentLocation contentLoc, String fname, String title, int url){
      super.initBase(contentLoc,fname,title);
      // The url argument is stored through setIndex; getName later uses it as the lookup key.
      setIndex(url);
   }

   @Override
   public File getFile(){
      // relativePath is resolved against the root directory of contentLocation.
      return FileResolver.resolve(new File(contentLocation.rootDirectory()), relativePath);
   }

   @Override
   public FileContents getContents(){
      return AudioFile.getInstance();
   }

   @Override
   public DocumentType getType(){
      return DocumentType.SOUNDFONT2_PATCH;
   }


   @Override
   public String getName() {
      return AudioFile.getInstance().lookup(index);
   }

}
