package com.drarovan.flt.document.core.iface.clipboard.document;

import com.drarovan.flt.document.core.iface.Document;

import unnamed.BooleanFlagBase;

/**
 * A project's document copied to the clipboard or dragged, as a project switcher offers it.
 */
public class ProjectDocumentItem extends BooleanFlagBase
{
   public ProjectDocumentItem(final Document document)
   {
      this.document = document;
   }

   public Document getDocument()
   {
      return document;
   }

   private final Document document;
}
