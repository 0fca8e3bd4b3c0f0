/*
 * A single-method contract: act on a ProjectHost, possibly throwing IOException.
 */
package unnamed;

import java.io.IOException;

interface CommandHandler
{
    void processCommand(final ProjectHost host) throws IOException;
}
