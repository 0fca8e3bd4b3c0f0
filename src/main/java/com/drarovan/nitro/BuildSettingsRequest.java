package com.drarovan.nitro;

/**
 * Mutable collector of the figures a BuildSettings is made from; the caller fills the fields and
 * calls build().
 */
public class BuildSettingsRequest {

    public int projectId;
    public int voiceCount;
    public int sampleRate;
    public int oversampling;
    public int bufferSizeLog2;
    public int bufferSize;
    public int processingMode;
    public CompilerOptions compilerOptions;
    public int channelCount;
    public int fftOrder;
    public int spectrumSize;
    public boolean poly;
    public int revision;
    public int alignment;
    public int pointerSize;
    public int vectorSize;
    public boolean target;
    public int optimizationLevel;
    public boolean monoEnabled;
    public int systemSpec;
    public int cacheMode;
    public boolean internalDoubles;
    public int schedulingOptions;

    public BuildSettings build() {
        return new BuildSettings(this);
    }
}
