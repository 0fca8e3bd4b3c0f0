/*
 * Holds a snapshot of the figures copied from a BuildSettingsRequest, so later changes to the
 * request's public fields leave a built settings object untouched. The constructor is the only
 * writer. Every getter then returns a stored field, except getFftSize, which derives a size, and
 * isDebug and isCheckEnabled, which ask the compiler options. equals and hashCode read the same
 * set of fields, so settings built from equal figures match and share a hash code.
 */
package com.drarovan.nitro;

import java.util.Objects;

/**
 * Immutable settings one Nitro program is compiled for: the engine's timing and layout figures and
 * the compiler options. Made by BuildSettingsRequest.build(); equals and hashCode cover every
 * field, so it can serve as a cache key.
 */
public final class BuildSettings {

    /**
     * Package-private, so settings come from BuildSettingsRequest.build(), which passes itself
     * here; each request field is read once at construction.
     */
    BuildSettings(final BuildSettingsRequest request) {
        this.projectId = request.projectId;
        this.voiceCount = request.voiceCount;
        this.sampleRate = request.sampleRate;
        this.oversampling = request.oversampling;
        this.bufferSizeLog2 = request.bufferSizeLog2;
        // The request names this figure bufferSize, and here it is stored and reported as
        // blockSize. It is copied as given, with no check against bufferSizeLog2.
        this.blockSize = request.bufferSize;
        this.processingMode = request.processingMode;
        // A null request value is replaced by CompilerOptionsBuilder.defaultOptions(), so the
        // field never keeps the request's null. equals, isDebug and isCheckEnabled call methods on
        // it.
        this.compilerOptions = request.compilerOptions != null ? request.compilerOptions : CompilerOptionsBuilder.defaultOptions();
        this.channelCount = request.channelCount;
        this.fftOrder = request.fftOrder;
        this.spectrumSize = request.spectrumSize;
        this.poly = request.poly;
        this.revision = request.revision;
        this.alignment = request.alignment;
        this.pointerSize = request.pointerSize;
        this.vectorSize = request.vectorSize;
        this.target = request.target;
        this.optimizationLevel = request.optimizationLevel;
        this.monoEnabled = request.monoEnabled;
        this.systemSpec = request.systemSpec;
        this.cacheMode = request.cacheMode;
        this.internalDoubles = request.internalDoubles;
        this.schedulingOptions = request.schedulingOptions;
    }

    public int getProjectId() {
        return projectId;
    }

    public int getVoiceCount() {
        return voiceCount;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public int getOversampling() {
        return oversampling;
    }

    public int getBufferSizeLog2() {
        return bufferSizeLog2;
    }

    public int getBlockSize() {
        return blockSize;
    }

    public int getProcessingMode() {
        return processingMode;
    }

    public int getChannelCount() {
        return channelCount;
    }

    public int getFftOrder() {
        return fftOrder;
    }

    /**
     * The FFT size follows from its order: 2 to the power of the order.
     */
    public int getFftSize() {
        // For example, fftOrder 10 gives 1 << 10 = 1024. Java uses only the low five bits of an
        // int shift count, so order 31 gives Integer.MIN_VALUE and order 32 gives 1 again. Orders
        // 0 to 30 give positive powers of two.
        return 1 << fftOrder;
    }

    public int getSpectrumSize() {
        return spectrumSize;
    }

    /**
     * True when the program runs once per voice rather than once for all voices.
     */
    public boolean isPoly() {
        return poly;
    }

    public int getRevision() {
        return revision;
    }

    public int getAlignment() {
        return alignment;
    }

    public int getPointerSize() {
        return pointerSize;
    }

    public int getVectorSize() {
        return vectorSize;
    }

    /**
     * The element count of a vector written without one: the target's vector size.
     */
    public int getIntSize() {
        return vectorSize;
    }

    /**
     * Whether the written module names its source files by absolute path.
     */
    public boolean getTarget() {
        return target;
    }

    public int getOptimizationLevel() {
        return optimizationLevel;
    }

    public boolean isMonoEnabled() {
        return monoEnabled;
    }

    public int getSystemSpec() {
        return systemSpec;
    }

    public int getCacheMode() {
        return cacheMode;
    }

    public boolean usesInternalDoubles() {
        return internalDoubles;
    }

    public int getSchedulingOptions() {
        return schedulingOptions;
    }

    public CompilerOptions getCompilerOptions() {
        return compilerOptions;
    }

    /**
     * The compiler switches, read as flags.
     */
    public CompilerOptions getFlags() {
        // Returns the same object as getCompilerOptions and getOptions; the three accessors differ
        // only in name.
        return compilerOptions;
    }

    /**
     * The compiler switches, read as options.
     */
    public CompilerOptions getOptions() {
        return compilerOptions;
    }

    public boolean isDebug() {
        // Not stored separately: the debug switch lives only in the compiler options, as does the
        // bounds check that isCheckEnabled reads.
        return compilerOptions.getDebug();
    }

    public boolean isCheckEnabled() {
        return compilerOptions.getArrayBoundsCheck();
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes each field into an array and combines them in the listed order. The
        // list matches the fields compared in equals, which keeps equal settings at equal hash
        // codes, and compilerOptions contributes its own hashCode.
        return Objects.hash(projectId, voiceCount, sampleRate, oversampling, bufferSizeLog2, blockSize, processingMode,
                            compilerOptions, channelCount, fftOrder, spectrumSize, poly, revision, alignment, pointerSize,
                            vectorSize, target, optimizationLevel, monoEnabled, systemSpec, cacheMode, internalDoubles,
                            schedulingOptions);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison rejects null and other types. Since the class is final, it has
        // the same effect as an instanceof test.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final BuildSettings that = (BuildSettings) o;
        // Primitive fields, booleans included, compare with ==, while the one object field,
        // compilerOptions, uses its equals. The chain stops at the first field that differs.
        return projectId == that.projectId &&
               voiceCount == that.voiceCount &&
               sampleRate == that.sampleRate &&
               oversampling == that.oversampling &&
               bufferSizeLog2 == that.bufferSizeLog2 &&
               blockSize == that.blockSize &&
               processingMode == that.processingMode &&
               compilerOptions.equals(that.compilerOptions) &&
               channelCount == that.channelCount &&
               fftOrder == that.fftOrder &&
               spectrumSize == that.spectrumSize &&
               poly == that.poly &&
               revision == that.revision &&
               alignment == that.alignment &&
               pointerSize == that.pointerSize &&
               vectorSize == that.vectorSize &&
               target == that.target &&
               optimizationLevel == that.optimizationLevel &&
               monoEnabled == that.monoEnabled &&
               systemSpec == that.systemSpec &&
               cacheMode == that.cacheMode &&
               internalDoubles == that.internalDoubles &&
               schedulingOptions == that.schedulingOptions;
    }

    @Override
    public String toString() {
        // Builds comma-separated name=value pairs in field order, with the compiler options' own
        // text last and no name before it.
        return "project=" + projectId + "," +
               "voices=" + voiceCount + "," +
               "sampleRate=" + sampleRate + "," +
               "oversampling=" + oversampling + "," +
               "blockSize=" + blockSize + "," +
               "processingMode=" + processingMode + "," +
               "channels=" + channelCount + "," +
               "fftOrder=" + fftOrder + "," +
               "spectrumSize=" + spectrumSize + "," +
               "poly=" + poly + "," +
               "revision=" + revision + "," +
               "alignment=" + alignment + "," +
               "pointerSize=" + pointerSize + "," +
               "vectorSize=" + vectorSize + "," +
               "target=" + target + "," +
               "opt=" + optimizationLevel + "," +
               "mono=" + monoEnabled + "," +
               "systemSpec=" + systemSpec + "," +
               "cacheMode=" + cacheMode + "," +
               "doubles=" + internalDoubles + "," +
               "scheduling=" + schedulingOptions + "," +
               compilerOptions;
    }

    /**
     * All fields are final and set once by the constructor, so a settings object does not change
     * after build().
     */
    private final int projectId;
    private final int voiceCount;
    private final int sampleRate;
    private final int oversampling;
    private final int bufferSizeLog2;
    private final int blockSize;
    private final int processingMode;
    private final CompilerOptions compilerOptions;
    private final int channelCount;
    private final int fftOrder;
    private final int spectrumSize;
    private final boolean poly;
    private final int revision;
    private final int alignment;
    private final int pointerSize;
    private final int vectorSize;
    private final boolean target;
    private final int optimizationLevel;
    private final boolean monoEnabled;
    private final int systemSpec;
    private final int cacheMode;
    private final boolean internalDoubles;
    private final int schedulingOptions;
}
