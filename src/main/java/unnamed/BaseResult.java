package unnamed;

import com.drarovan.base.io.EndianDataInput;
import com.drarovan.base.io.EndianDataOutput;

import java.io.IOException;

/**
 * A result of a test, with the code that says what it found. A result is written as its code,
 * then the fields of its class; reading takes them back in the same order.
 */
public abstract class BaseResult {

    /** The code the result was read back with; null for a result made in this run. */
    private final ResultCode readCode;

    protected BaseResult() {
        this.readCode = null;
    }

    /**
     * Reads the base fields, which write emits first.
     */
    protected BaseResult(final EndianDataInput ctx, final int sv) throws IOException {
        this.readCode = ResultCode.valueOf(ctx.readString());
    }

    public void write(final EndianDataOutput out, final SerializationContext context) throws IOException {
        out.writeString(getResultCode().name());
    }

    public abstract String getName();

    public abstract String getDisplayName();

    public abstract HealthStatus getStatus();

    public abstract boolean isProblem();

    protected abstract ResultCode getResultCode();
}
