/*
 * Builds a concrete composite request through create(), which runs the constructor, initialize and
 * completeConstruction in that order. executeOn then passes the whole request to a protocol
 * connection in a single call.
 */
package unnamed;

import com.drarovan.ramona.protocol.InvalidRequestException;
import com.drarovan.ramona.protocol.ProtocolConnection;

public class CompositeRequest extends CompositeRequestBase implements ExecutableRequest {

    static final boolean assertionsDisabled = !CompositeRequest.class.desiredAssertionStatus();

    public static CompositeRequest create() {
        CompositeRequest object = new CompositeRequest();
        object.initialize();
        // completeConstruction must follow initialize; the assertion after it checks that the
        // object reports itself constructed.
        object.completeConstruction();

        if (!assertionsDisabled && !Invariants.check(object.isConstructed()))
            throw new AssertionError();

        return object;
    }

    /*
     Construction
     */
    protected final void initialize() {
        initializeBase();
    }

    protected CompositeRequest() {
    }

    @Override
    public void executeOn(ProtocolConnection connection) throws InvalidRequestException {
        // The connection receives this composite as one object rather than each child separately.
        connection.execute(this);
    }


}
