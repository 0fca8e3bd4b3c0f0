package com.drarovan.extension.importer;

import com.drarovan.extension.api.project.Factory;
import com.drarovan.extension.api.project.Project;

import java.io.File;
import java.io.IOException;

/**
 * An importer that reads a whole project file into a project.
 */
public interface ProjectFileImporter {
   /**
    * Adds the content of the file to the project, creating tracks, clips and devices through the
    * factory.
    */
   void importProject(File file, Factory factory, Project project) throws IOException;
}
