package unnamed;

/**
 * Marker type adding nothing to SettingNode.
 */
public interface SettingEntry extends SettingNode, Setting2
{
}
