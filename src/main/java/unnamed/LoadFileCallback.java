/*
 * Holds a browser preview, a text and a flag, all set once by the constructor, with no behavior of
 * its own.
 */
package unnamed;

public class LoadFileCallback {
    protected BrowserPreview browserPreview;

    protected String text;

    protected boolean flag;

    public LoadFileCallback(BrowserPreview browserPreview, String text, boolean flag)
    {
        this.browserPreview = browserPreview;
        this.text = text;
        this.flag = flag;
    }
}
