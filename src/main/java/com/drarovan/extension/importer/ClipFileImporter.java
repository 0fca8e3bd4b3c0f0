package com.drarovan.extension.importer;

import com.drarovan.extension.api.project.Factory;
import com.drarovan.extension.api.project.Project;

import java.io.File;

/**
 * An importer that reads a clip file; the host gives it a scratch project whose content becomes the
 * clip.
 */
public interface ClipFileImporter {
   void importClip(File file, Factory factory, Project project);
}
