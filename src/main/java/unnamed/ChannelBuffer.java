package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An audio buffer of a fixed frame count, shared by the channels that use it. A channel that goes
 * away is taken off every buffer; a buffer no channel uses any more is dropped by its owner.
 */
public class ChannelBuffer implements Channel {
	private final int frameCount;
	private final List<Channel> users = new ArrayList<>();

	public static ChannelBuffer create(final int frameCount) {
		assert frameCount >= 0;
		return new ChannelBuffer(frameCount);
	}

	protected ChannelBuffer(final int frameCount) {
		this.frameCount = frameCount;
	}

	public int getFrameCount() {
		return frameCount;
	}

	public void addUser(final Channel channel) {
		if (!users.contains(channel)) {
			users.add(channel);
		}
	}

	/**
	 * Tells the buffer that the channel is gone.
	 */
	public void apply(final Channel removed) {
		users.remove(removed);
	}

	/** The number of channels that use the buffer. */
	public int getUseCount() {
		return users.size();
	}
}
