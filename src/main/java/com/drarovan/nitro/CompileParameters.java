package com.drarovan.nitro;

/**
 * Immutable parameters a device compiles its program with: the timing, whether to rebuild or use
 * the cache, and the compiler options. Made by CompileParametersBuilder.
 */
public class CompileParameters {

   CompileParameters(int sampleRate, int blockSize, int oversampling, boolean forceRebuild, boolean forceCache,
                     CompilerOptions compilerOptions) {
      this.sampleRate = sampleRate;
      this.blockSize = blockSize;
      this.oversampling = oversampling;
      this.forceRebuild = forceRebuild;
      this.forceCache = forceCache;
      this.compilerOptions = compilerOptions;
   }

   public int getSampleRate() {
      return sampleRate;
   }

   public int getBlockSize() {
      return blockSize;
   }

   public int getOversampling() {
      return oversampling;
   }

   public boolean isForceRebuild() {
      return forceRebuild;
   }

   public boolean isForceCache() {
      return forceCache;
   }

   public CompilerOptions getCompilerOptions() {
      return compilerOptions;
   }

   private final int sampleRate;
   private final int blockSize;
   private final int oversampling;
   private final boolean forceRebuild;
   private final boolean forceCache;
   private final CompilerOptions compilerOptions;
}
