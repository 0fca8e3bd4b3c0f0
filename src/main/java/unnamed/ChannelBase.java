package unnamed;

/**
 * A channel of a hardware control, such as its press or its touch, that a mapper maps. The
 * control's mapping table says how a mapper takes the channel; the mapper last given is kept.
 */
public abstract class ChannelBase {
    private final AbstractHardwareControl control;
    private final MappingTable table;
    private MappingKey mapper;

    protected ChannelBase(final AbstractHardwareControl control, final MappingTable table) {
        this.control = control;
        this.table = table;
    }

    public AbstractHardwareControl getControl() {
        return control;
    }

    /**
     * The mapper this channel is mapped by, or null while it has none.
     */
    public MappingKey getMapper() {
        return mapper;
    }

    /**
     * Maps this channel by the given mapper, as the control's mapping table says.
     */
    public void setMapper(final MappingKey mapper) {
        this.mapper = mapper;
        table.addMapping(mapper, this);
    }
}
