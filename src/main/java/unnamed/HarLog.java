package unnamed;

import com.smartbear.har.model.HarBrowser;
import com.smartbear.har.model.HarCreator;

import java.io.StringWriter;
import java.util.List;

/**
 * The log of an HTTP archive (HAR): the writer it is written to, the format version, the creator
 * and browser, the pages, a comment, and whether it is written pretty-printed.
 */
public class HarLog {

    private final StringWriter writer;
    private final String version;
    private final HarCreator creator;
    private final HarBrowser browser;
    private final List pages;
    private final String comment;
    private final boolean prettyPrint;

    public HarLog( StringWriter writer, String version, HarCreator creator, HarBrowser browser, List pages, String comment,
            boolean prettyPrint ) {
        this.writer = writer;
        this.version = version;
        this.creator = creator;
        this.browser = browser;
        this.pages = pages;
        this.comment = comment;
        this.prettyPrint = prettyPrint;
    }

}
