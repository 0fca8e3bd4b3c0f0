package com.drarovan.nitro;

/**
 * Fluent builder of the parameters a device compiles its program with; the last setter call for
 * a value wins.
 */
public class CompileParametersBuilder {

   public CompileParametersBuilder(int sampleRate, int blockSize) {
      this.sampleRate = sampleRate;
      this.blockSize = blockSize;
   }

   public CompileParametersBuilder sampleRate(int sampleRate) {
      this.sampleRate = sampleRate;
      return this;
   }

   public CompileParametersBuilder blockSize(int blockSize) {
      this.blockSize = blockSize;
      return this;
   }

   public CompileParametersBuilder oversampling(int oversampling) {
      this.oversampling = oversampling;
      return this;
   }

   public CompileParametersBuilder forceRebuild(boolean forceRebuild) {
      this.forceRebuild = forceRebuild;
      return this;
   }

   public CompileParametersBuilder forceCache(boolean forceCache) {
      this.forceCache = forceCache;
      return this;
   }

   public CompileParametersBuilder options(CompilerOptionsBuilder options) {
      this.options = options;
      return this;
   }

   /**
    * Builds the compiler options too; without options the default ones are used.
    */
   public CompileParameters build() {
      return new CompileParameters(sampleRate, blockSize, oversampling, forceRebuild, forceCache,
                                   options != null ? options.build() : CompilerOptionsBuilder.defaultOptions());
   }

   private int sampleRate;
   private int blockSize;
   private int oversampling = 0;
   private boolean forceRebuild = false;
   private boolean forceCache = false;
   private CompilerOptionsBuilder options;
}
