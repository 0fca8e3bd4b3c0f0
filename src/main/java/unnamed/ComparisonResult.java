/*
 * A comparison result that always reports ALL_GOOD, is never a problem and carries
 * COMPARISON_PASSED, along with a name and a description. It can be built directly or read from a
 * stream; write emits the base fields, then the name and the description, in the same order the
 * stream constructor reads them.
 */
package unnamed;

import com.drarovan.base.io.EndianDataInput;
import com.drarovan.base.io.EndianDataOutput;

import java.io.IOException;

/**
 * Result of a passed comparison, with a name and a description.
 */
public class ComparisonResult extends BaseResult {

    public ComparisonResult(final EndianDataInput ctx, final int sv) throws IOException {
        super(ctx, sv);
        this.name = ctx.readString();
        this.description = ctx.readString();
    }

    @Override
    public void write(final EndianDataOutput out, final SerializationContext context) throws IOException {
        super.write(out, context);
        out.writeString(name);
        out.writeString(description);
    }

    public ComparisonResult(final String name, final String description) {
        this.name = name;
        this.description = description;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getDisplayName() {
        // E.g. name "a" with description "b" is shown as "a (b)".
        return getName() + " (" + description + ")";
    }

    @Override
    public HealthStatus getStatus() {
        return HealthStatus.ALL_GOOD;
    }

    @Override
    public boolean isProblem() {
        return false;
    }

    @Override
    protected ResultCode getResultCode() {
        return ResultCode.COMPARISON_PASSED;
    }

    public String getDescription() {
        return description;
    }

    private final String name;
    private final String description;
}
