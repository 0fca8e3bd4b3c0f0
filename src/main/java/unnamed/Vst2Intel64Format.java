/*
 * Singleton describing the 64-bit Intel VST-2 plug-in format: two MIME types, a display name, and
 * the base tags plus "64" and "Intel".
 */
package unnamed;

import java.util.List;

public class Vst2Intel64Format extends FormatBase {
    private Vst2Intel64Format() {
    }

    @Override
    public String[] getMimeTypes() {
        return Vst2Intel64Format.CONTENT_TYPES;
    }

    @Override
    public String getDisplayName() {
        return "VST-2 Plug-in (Intel 64-bit)";
    }

    @Override
    protected void addTags(final List list) {
        // The base tags go first, then these two are appended to the same list.
        super.addTags(list);
        list.add("64");
        list.add("Intel");
    }

    public static Vst2Intel64Format getInstance() {
        return Vst2Intel64Format.INSTANCE;
    }

    private static final String[] CONTENT_TYPES;
    private static final Vst2Intel64Format INSTANCE;

    static {
        CONTENT_TYPES = new String[] { "application/vst2-64", "application/vst64" };
        INSTANCE = new Vst2Intel64Format();
    }
}
