package unnamed;

import java.io.IOException;

/**
 * Asks the application to correct the expected data of a test (command 11): the test's path, the
 * text to find and the text to put in its place.
 */
public class ReportRequest extends RequestAction
{
    private final TestConnection connection;
    private final TestNode node;
    private final String browser;
    private final String excludeBrowsers;

    public ReportRequest( TestConnection connection, TestNode node, String browser, String excludeBrowsers ) {
        this.connection= connection;
        this.node= node;
        this.browser= browser;
        this.excludeBrowsers= excludeBrowsers;
    }

    @Override
    public void send() throws IOException {
        connection.writeReport(node, browser, excludeBrowsers);
    }
}
