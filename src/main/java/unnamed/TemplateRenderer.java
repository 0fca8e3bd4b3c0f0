package unnamed;

import java.nio.charset.Charset;

/**
 * Renders the templates of a bundle, the folder that holds the template files; a
 * {@link BundleTemplateLoader} reads them from there in the renderer's charset.
 */
public class TemplateRenderer {
    final ContentFormat bundle;

    final Charset charset;

    public TemplateRenderer(final ContentFormat bundle, final Charset charset) {
        this.bundle = bundle;
        this.charset = charset;
    }
}
