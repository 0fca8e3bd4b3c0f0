package unnamed;

/**
 * A node that feeds a sampler's value into a graph input: a device graph places one before each
 * int port that names a sampler and connects it to that port. It starts at the value it is given
 * (the port's default).
 */
public class SamplerSourceNode extends Bounded {
    private SamplerSource sampler;
    private Object value;

    public static SamplerSourceNode create(final SamplerSource sampler) {
        final SamplerSourceNode result = new SamplerSourceNode();
        result.sampler = sampler;
        return result;
    }

    public SamplerSource getSampler() {
        return sampler;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(final Object value) {
        this.value = value;
    }
}
