package com.drarovan.extension.exporter;

import com.drarovan.extension.api.project.Project;

import java.io.File;

/**
 * An exporter that writes a whole project to a file.
 */
public interface ProjectFileExporter {
   void exportProject(File file, Project project);
}
