package unnamed;

/**
 * A modulation port of a device: the channel mode it carries, or the space and owner it was made
 * for, and whether it is a modulation source (createFor) or a modulated input (create).
 */
public class ModulationFactory {

	private final ChannelMode channelMode;
	private final Object space;
	private final Object owner;
	private final boolean source;

	protected ModulationFactory(final ChannelMode channelMode, final Object space, final Object owner,
			final boolean source) {
		this.channelMode = channelMode;
		this.space = space;
		this.owner = owner;
		this.source = source;
	}

	public static ModulationFactory create(final ChannelMode channelMode) {
		return new ModulationFactory(channelMode, null, null, false);
	}

	public static ModulationFactory create(final Object space, final Object owner) {
		return new ModulationFactory(ChannelMode.MONO, space, owner, false);
	}

	public static ModulationFactory createFor(final Object space, final Object owner) {
		return new ModulationFactory(ChannelMode.MONO, space, owner, true);
	}

	public ChannelMode getChannelMode() {
		return channelMode;
	}

	public Object getSpace() {
		return space;
	}

	public Object getOwner() {
		return owner;
	}

	public boolean isSource() {
		return source;
	}
}
