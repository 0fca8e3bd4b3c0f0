/*
 * Collects fields for a HarLog and passes all seven to its constructor in build(). Only writer and
 * prettyPrint have setters, so version stays "1.2" and creator, browser, pages and comment stay
 * null.
 */
package unnamed;

import com.smartbear.har.model.HarBrowser;
import com.smartbear.har.model.HarCreator;

import java.io.StringWriter;
import java.util.List;

public class HarLogBuilder {

    private StringWriter writer;
    private String version = "1.2";
    private HarCreator creator;
    private HarBrowser browser;
    private List pages;
    private String comment;
    private boolean prettyPrint = false;

    public HarLogBuilder setWriter( StringWriter writer ) {
        this.writer = writer;
        return this;
    }

    public HarLogBuilder setPrettyPrint( boolean prettyPrint ) {
        this.prettyPrint = prettyPrint;
        return this;
    }

    public HarLog build() {
        return new HarLog(writer, version, creator, browser, pages, comment, prettyPrint);
    }

}
