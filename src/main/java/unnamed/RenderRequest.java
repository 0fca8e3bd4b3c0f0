package unnamed;

/**
 * What a render is asked for: where in the channels' signal path the mix is taken, the audio
 * format of the written files, and whether the render keeps a fixed tempo.
 */
public class RenderRequest {

    /**
     * A request for a post-fader render into 24-bit files with dithering, following the project's
     * tempo.
     */
    public static RenderRequest createDefault() {
        return new RenderRequest();
    }

    public MixPosition getMixPosition() {
        return mixPosition;
    }

    public void setMixPosition(final MixPosition mixPosition) {
        this.mixPosition = mixPosition;
    }

    public Format getFormat() {
        return format;
    }

    public Format getAudioFormat() {
        return format;
    }

    public boolean isFixedTempo() {
        return fixedTempo;
    }

    public void setFixedTempo(final boolean fixedTempo) {
        this.fixedTempo = fixedTempo;
    }

    /**
     * The audio format of the written files: the sample format and whether it is dithered down to
     * it.
     */
    public static class Format {

        public ResourceBinding2 getSampleFormat() {
            return sampleFormat;
        }

        public void setSampleFormat(final ResourceBinding2 sampleFormat) {
            this.sampleFormat = sampleFormat;
        }

        public ResourceBinding2 getBitDepth() {
            return sampleFormat;
        }

        public void setBitDepth(final ResourceBinding2 bitDepth) {
            this.sampleFormat = bitDepth;
        }

        public boolean isDithering() {
            return dithering;
        }

        public void setDithering(final boolean dithering) {
            this.dithering = dithering;
        }

        private ResourceBinding2 sampleFormat = ResourceBinding2.INT24;
        private boolean dithering = true;
    }

    private MixPosition mixPosition = MixPosition.POST_FADER;
    private final Format format = new Format();
    private boolean fixedTempo;
}
