package unnamed;

/**
 * Base type of {@link FileSizeReader} and {@link VstPluginTagProvider}; it declares no members of its own.
 */
public interface QuantizePopupPanelWidget {
}
