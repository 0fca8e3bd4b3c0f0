package unnamed;

import com.drarovan.ramona.protocol.InvalidRequestException;
import com.drarovan.ramona.protocol.ProtocolConnection;

/**
 * Executable request. Implemented by CompositeRequest.
 */
public interface ExecutableRequest {
    /**
     * Runs the request on the connection; a request the connection rejects throws
     * InvalidRequestException.
     */
    void executeOn(ProtocolConnection connection) throws InvalidRequestException;
}
