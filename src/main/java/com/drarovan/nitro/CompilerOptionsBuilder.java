/*
 * Collects the fifteen CompilerOptions settings through chainable setters, each of which stores a
 * value and returns this builder; build then copies them into a new CompilerOptions. Group setters
 * flip several switches at once, and later calls overwrite earlier ones, so setDebugFlags(true)
 * followed by assertions(false) leaves assertions off. The builder stays usable after build, and
 * each build call yields a separate object.
 */
package com.drarovan.nitro;

public class CompilerOptionsBuilder {

   public static CompilerOptionsBuilder defaultBuilder() {
      return new CompilerOptionsBuilder().obfuscateNitroPrefix(true).setDebugFlags(false).setReleaseFlags(false);
   }

   public static CompilerOptions defaultOptions() {
      return defaultBuilder().build();
   }

   /**
    * Sets five output switches to one state; printOptimizedLLVMIR is left as it was.
    */
   public CompilerOptionsBuilder setReleaseFlags(boolean state) {
      return consolePrinting(state).printAST(state).printLLVMIR(state).enableCommentsInLLVMIR(state).printComponent(state);
   }

   /**
    * Sets assertions, debug and arrayBoundsCheck together to the given state.
    */
   public CompilerOptionsBuilder setDebugFlags(boolean state) {
      return assertions(state).debug(state).arrayBoundsCheck(state);
   }

   public CompilerOptionsBuilder consolePrinting(boolean consolePrinting) {
      this.consolePrinting = consolePrinting;
      return this;
   }

   public CompilerOptionsBuilder arrayBoundsCheck(boolean arrayBoundsCheck) {
      this.arrayBoundsCheck = arrayBoundsCheck;
      return this;
   }

   public CompilerOptionsBuilder printComponent(boolean printComponent) {
      this.printComponent = printComponent;
      return this;
   }

   public CompilerOptionsBuilder printLLVMIR(boolean printLLVMIR) {
      this.printLLVMIR = printLLVMIR;
      return this;
   }

   public CompilerOptionsBuilder printOptimizedLLVMIR(boolean printOptimizedLLVMIR) {
      this.printOptimizedLLVMIR = printOptimizedLLVMIR;
      return this;
   }

   public CompilerOptionsBuilder enableCommentsInLLVMIR(boolean enableCommentsInLLVMIR) {
      this.enableCommentsInLLVMIR = enableCommentsInLLVMIR;
      return this;
   }

   public CompilerOptionsBuilder printAST(boolean printAST) {
      this.printAST = printAST;
      return this;
   }

   public CompilerOptionsBuilder obfuscateNitroPrefix(boolean obfuscateNitroPrefix) {
      this.obfuscateNitroPrefix = obfuscateNitroPrefix;
      return this;
   }

   public CompilerOptionsBuilder assertions(boolean assertions) {
      this.assertions = assertions;
      return this;
   }

   public CompilerOptionsBuilder setAssertionsEnabled(boolean assertions) {
      return assertions(assertions);
   }

   public CompilerOptionsBuilder debug(boolean debug) {
      this.debug = debug;
      return this;
   }

   /** {@link #debug} under the name the devices' build settings use. */
   public CompilerOptionsBuilder debugInfo(boolean debugInfo) {
      return debug(debugInfo);
   }

   /** {@link #arrayBoundsCheck} under the name the devices' build settings use. */
   public CompilerOptionsBuilder boundsChecks(boolean boundsChecks) {
      return arrayBoundsCheck(boundsChecks);
   }

   /**
    * No range check; the value reaches CompilerOptions unchanged.
    */
   public CompilerOptionsBuilder optimizationLevel(int optimizationLevel) {
      this.optimizationLevel = optimizationLevel;
      return this;
   }

   public CompilerOptionsBuilder fastMath(boolean fastMath) {
      this.fastMath = fastMath;
      return this;
   }

   public CompilerOptionsBuilder vectorize(boolean vectorize) {
      this.vectorize = vectorize;
      return this;
   }

   public CompilerOptionsBuilder unroll(boolean unroll) {
      this.unroll = unroll;
      return this;
   }

   /**
    * perDevice is set only here; no group setter touches it.
    */
   public CompilerOptionsBuilder perDevice(boolean perDevice) {
      this.perDevice = perDevice;
      return this;
   }

   public CompilerOptions build() {
      // Arguments must follow the full constructor's positional order, consolePrinting before
      // arrayBoundsCheck, which differs from the field order below.
      return new CompilerOptions(consolePrinting,
                                 arrayBoundsCheck,
                                 printComponent,
                                 printLLVMIR,
                                 printOptimizedLLVMIR,
                                 enableCommentsInLLVMIR,
                                 printAST,
                                 obfuscateNitroPrefix,
                                 assertions,
                                 debug,
                                 optimizationLevel,
                                 fastMath,
                                 vectorize,
                                 unroll,
                                 perDevice);
   }

   private boolean consolePrinting = false;
   private boolean arrayBoundsCheck = false;
   private boolean printComponent = false;
   private boolean printLLVMIR = false;
   private boolean printOptimizedLLVMIR = false;
   private boolean enableCommentsInLLVMIR = false;
   private boolean printAST = false;
   private boolean obfuscateNitroPrefix = true;
   private boolean assertions = false;
   private boolean debug = false;
   private int optimizationLevel = 0;
   private boolean fastMath = false;
   private boolean vectorize = false;
   private boolean unroll = false;
   private boolean perDevice = false;

}
