package unnamed;

/**
 * A setting of a controller's settings pages: a setting node whose value, enabled and shown
 * state the proxies of a controller script's settings connect to. A model object, which its setting
 * base duplicates as the entry.
 */
public interface SettingEntry extends SettingNode, Setting2, SettingHandle, com.drarovan.ramona.core.Callback
{
}
