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
    /**
     * The target's figures, which a request carries unless its maker sets others: 64-bit pointers
     * and 256-bit vectors (8 lanes of f32), to whose 32 bytes the engine's buffers and the
     * component's state are aligned.
     */
    public int alignment = 32;
    public int pointerSize = 8;
    public int vectorSize = 8;
    public boolean target;
    public int optimizationLevel;
    /**
     * The engine keeps one state, shared by all of a program's instances, for its mono members.
     */
    public boolean monoEnabled = true;
    public int systemSpec;
    public int cacheMode;
    public boolean internalDoubles;
    public int schedulingOptions;

    public BuildSettings build() {
        return new BuildSettings(this);
    }
}
