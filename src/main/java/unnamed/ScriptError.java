/*
 * Abstract error type over SerializableError whose constructors pass a message, stack trace, or
 * binary reader with version to the superclass; subclasses supply a description and an integer
 * code.
 */
package unnamed;

import java.io.IOException;
import com.drarovan.base.io.BinaryReader;

public abstract class ScriptError extends SerializableError
{
    protected ScriptError() {
    }
    
    protected ScriptError(final BinaryReader reader, final int version) throws IOException {
        super(reader, version);
    }
    
    protected ScriptError(final StackTraceElement[] stackTrace) {
        super(stackTrace);
    }
    
    protected ScriptError(final String message) {
        super(message);
    }
    
    public abstract String describe();
    
    public abstract int getCode();
}
