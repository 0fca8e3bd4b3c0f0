package unnamed;

/**
 * Extended by SettingsPageProvider: what stands for the provider as an item of the document.
 */
public interface DocumentItemProvider {
    com.drarovan.flt.document.core.iface.ClipLauncherTarget getDocumentItem();
}
