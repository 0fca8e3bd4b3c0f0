package unnamed;

import com.drarovan.flt.document.core.iface.NamedItem;

/**
 * The sampler's resources as resource settings give them (SampleLoaderDevice takes its default
 * resource from here).
 */
public final class SamplerResources {

    private SamplerResources() {
    }

    /**
     * The default resource the settings give: the settings themselves where they are a named
     * resource, else none (null).
     */
    public static NamedItem fromSettings(final Object settings) {
        return settings instanceof NamedItem ? (NamedItem) settings : null;
    }
}
