package com.drarovan.flt.library.metadata.master;

/**
 * The metadata of a project template.
 */
public class TemplateMetadata extends CategorizedMetadata {
   public TemplateMetadata() {
   }
}
