/*
 * A single shared file type for PDF, offering one extension, two MIME types and a fixed
 * description.
 */
package unnamed;

import java.util.List;

/**
 * A file type representing PDF documents.
 */
public class PdfFileType extends FileContents
{
   private final static String[] extensions = { "pdf" };
   private final static String[] mimeTypes = { 
      "application/pdf", "application/x-pdf" };

   private final static PdfFileType INSTANCE = new PdfFileType();

   /**
    * Returns the single instance of this class.
    */
   public static PdfFileType getInstance()
   {
      return INSTANCE;
   }
   
   private PdfFileType()
   {
   }
   
   @Override
   public String[] getExtensions()
   {
      return extensions;
   }

   @Override
   public String[] getMimeTypes()
   {
      return mimeTypes;
   }

   @Override
   public String getDescription()
   {
      return "PDF (Portable Document Format)";
   }
   
   /**
    * Adds "pdf" to the caller's list first, then lets the base class add to the same list.
    */
   @Override
   protected void collectExtensions( List extensions)
   {
      extensions.add( "pdf");
      super.collectExtensions( extensions);
   }
}
