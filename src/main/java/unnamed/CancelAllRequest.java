package unnamed;

import java.io.IOException;

/**
 * Asks the application to interrupt the test it runs (command 13).
 */
public class CancelAllRequest extends RequestAction
{
    private final TestConnection connection;

    public CancelAllRequest( TestConnection connection ) {
        this.connection= connection;
    }

    @Override
    public void send() throws IOException {
        connection.outputStream.writeInt8((byte)13);
    }
}
