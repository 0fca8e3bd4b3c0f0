package unnamed;

import com.drarovan.extension.ExtensionDefinition;

/**
 * Told by the extension registry when an extension definition is added, removed, replaced by a
 * reloaded one, or fails to reload.
 */
public interface ExtensionListener extends BaseListener
{
   void extensionAdded(ExtensionFile file, ExtensionDefinition extension);

   void extensionRemoved(ExtensionFile file, ExtensionDefinition extension);

   void extensionReplaced(ExtensionFile oldFile, ExtensionDefinition oldExtension, ExtensionFile newFile,
      ExtensionDefinition newExtension);

   void extensionFailed(ExtensionFile file, ExtensionDefinition extension, Exception error);
}
