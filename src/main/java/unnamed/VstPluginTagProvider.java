/*
 * Puts "vst_plugin" ahead of the superclass's tags, and appends the aliases "vst", "plugin",
 * "plug-in" and "device" after the superclass's aliases.
 */
package unnamed;

import java.util.List;

public abstract class VstPluginTagProvider extends TagProvider implements QuantizePopupPanelWidget
{
    @Override
    protected void addTags(final List taglist) {
        taglist.add("vst_plugin");
        super.addTags(taglist);
    }

    @Override
    protected void addAliases(final List aliasList) {
        super.addAliases(aliasList);
        aliasList.add("vst");
        aliasList.add("plugin");
        aliasList.add("plug-in");
        aliasList.add("device");
    }
}
