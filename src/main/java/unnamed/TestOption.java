package unnamed;

import com.drarovan.base.io.ProtocolWriter;

import java.io.IOException;

/**
 * An option of the application that a remote test client is sent when it connects
 * (RemoteTestConnection); a boolean option (BooleanOption) may also be set by the client.
 */
public interface TestOption {
	/** Writes the option to the client's command stream. */
	void write(ProtocolWriter writer) throws IOException;
}
