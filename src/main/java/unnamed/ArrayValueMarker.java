/*
 * Interface that reports an initial state flag and a value for a given protocol connection.
 */
package unnamed;

import com.drarovan.ramona.protocol.ProtocolConnection;

public interface ArrayValueMarker {

    boolean getInitState();

    Object getValueFor(com.drarovan.ramona.protocol.ProtocolConnection con);
}
