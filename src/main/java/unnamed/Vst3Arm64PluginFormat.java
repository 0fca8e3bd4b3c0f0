/*
 * Singleton plug-in format for VST-3 on Arm 64-bit, with one MIME type and the base tags plus 64
 * and ARM.
 */
package unnamed;

import java.util.List;

public class Vst3Arm64PluginFormat extends PluginFormat {
    private static final String[] mimeTypes = {"application/vst3-arm64"};
    private static final Vst3Arm64PluginFormat INSTANCE = new Vst3Arm64PluginFormat();

    public static Vst3Arm64PluginFormat getInstance() {
        return INSTANCE;
    }

    private Vst3Arm64PluginFormat() {
    }

    @Override
    public String[] getMimeTypes() {
        // Returns the shared array itself, so a caller that changes it changes what every later
        // call sees.
        return mimeTypes;
    }

    @Override
    public String getDisplayName() {
        return "VST-3 Plug-in (Arm 64-bit)";
    }

    @Override
    protected void collectTags(List paramList) {
        super.collectTags(paramList);
        paramList.add("64");
        paramList.add("ARM");
    }
}
