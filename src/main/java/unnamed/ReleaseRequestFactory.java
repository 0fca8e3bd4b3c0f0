package unnamed;

/**
 * Makes the release requests a track queues for the slot it leaves when another clip launches.
 */
public final class ReleaseRequestFactory {
    private ReleaseRequestFactory() {
    }

    public static SlotRelease create(final LaunchableClip clip, final ReleaseAction action,
            final LaunchCommand command, final LaunchQuantization quantization) {
        return new SlotRelease(clip, action, command, quantization);
    }

    /**
     * The release of one clip: what is done once it is left (stop, return, follow or nothing), with
     * the command and quantization the new launch uses.
     */
    public static final class SlotRelease implements ReleaseRequest {
        private final LaunchableClip clip;
        private final ReleaseAction action;
        private final LaunchCommand command;
        private final LaunchQuantization quantization;

        SlotRelease(final LaunchableClip clip, final ReleaseAction action, final LaunchCommand command,
                final LaunchQuantization quantization) {
            this.clip = clip;
            this.action = action;
            this.command = command;
            this.quantization = quantization;
        }

        public LaunchableClip getClip() {
            return clip;
        }

        public ReleaseAction getAction() {
            return action;
        }

        public LaunchCommand getCommand() {
            return command;
        }

        public LaunchQuantization getQuantization() {
            return quantization;
        }
    }
}
