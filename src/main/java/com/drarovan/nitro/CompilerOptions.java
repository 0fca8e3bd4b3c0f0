/*
 * Holds fifteen settings fixed at construction: ten output and checking switches, an optimisation
 * level, three code generation switches and a per-device switch. The shorter constructors chain to
 * the full one and fill the missing values with 0 and false. Getters expose each field, several of
 * them under more than one name. CompilerOptionsBuilder fills the full constructor through named
 * calls, which avoids mixing up its long run of positional booleans.
 */
package com.drarovan.nitro;

import java.util.Objects;

/**
 * Immutable set of compiler switches and code generation settings; equals and hashCode cover all
 * of them, so it can serve as a cache key.
 */
public class CompilerOptions {

   /**
    * Field order differs from constructor order: every constructor takes consolePrinting first and
    * arrayBoundsCheck second.
    */
   private final boolean arrayBoundsCheck;
   private final boolean consolePrinting;
   private final boolean printComponent;
   private final boolean printLLVMIR;
   private final boolean printOptimizedLLVMIR;
   private final boolean enableCommentsInLLVMIR;
   private final boolean printAST;
   private final boolean obfuscateNitroPrefix;
   private final boolean assertions;
   private final boolean debug;
   /**
    * Any int is accepted; no range is checked here.
    */
   private final int optimizationLevel;
   private final boolean fastMath;
   private final boolean vectorize;
   private final boolean unroll;
   private final boolean perDevice;

   /**
    * Ten-switch form: the optimisation level becomes 0, and fastMath, vectorize, unroll and
    * perDevice all become false.
    */
   public CompilerOptions(boolean consolePrinting,
                          boolean arrayBoundsCheck,
                          boolean printComponent,
                          boolean printLLVMIR,
                          boolean printOptimizedLLVMIR,
                          boolean enableCommentsInLLVMIR,
                          boolean printAST,
                          boolean obfuscateNitroPrefix,
                          boolean assertions,
                          boolean debug) {
      this(consolePrinting, arrayBoundsCheck, printComponent, printLLVMIR, printOptimizedLLVMIR, enableCommentsInLLVMIR, printAST,
           obfuscateNitroPrefix, assertions, debug, 0, false, false, false);
   }

   /**
    * The switches and code generation settings above, then whether the program is built for one
    * device (its symbols carry the device's name).
    */
   public CompilerOptions(boolean consolePrinting,
                          boolean arrayBoundsCheck,
                          boolean printComponent,
                          boolean printLLVMIR,
                          boolean printOptimizedLLVMIR,
                          boolean enableCommentsInLLVMIR,
                          boolean printAST,
                          boolean obfuscateNitroPrefix,
                          boolean assertions,
                          boolean debug,
                          int optimizationLevel,
                          boolean fastMath,
                          boolean vectorize,
                          boolean unroll,
                          boolean perDevice) {
      // Straight assignment with no checks; since every field is final, the values never change
      // after this point.
      this.perDevice = perDevice;
      this.optimizationLevel = optimizationLevel;
      this.fastMath = fastMath;
      this.vectorize = vectorize;
      this.unroll = unroll;
      this.consolePrinting = consolePrinting;
      this.arrayBoundsCheck = arrayBoundsCheck;
      this.printComponent = printComponent;
      this.printLLVMIR = printLLVMIR;
      this.printOptimizedLLVMIR = printOptimizedLLVMIR;
      this.enableCommentsInLLVMIR = enableCommentsInLLVMIR;
      this.printAST = printAST;
      this.obfuscateNitroPrefix = obfuscateNitroPrefix;
      this.assertions = assertions;
      this.debug = debug;
   }

   /**
    * The switches above, then the code generation settings: the optimisation level, fast math,
    * vectorising and loop unrolling.
    */
   public CompilerOptions(boolean consolePrinting,
                          boolean arrayBoundsCheck,
                          boolean printComponent,
                          boolean printLLVMIR,
                          boolean printOptimizedLLVMIR,
                          boolean enableCommentsInLLVMIR,
                          boolean printAST,
                          boolean obfuscateNitroPrefix,
                          boolean assertions,
                          boolean debug,
                          int optimizationLevel,
                          boolean fastMath,
                          boolean vectorize,
                          boolean unroll) {
      // Fourteen-argument form: passes everything through and sets perDevice to false.
      this(consolePrinting, arrayBoundsCheck, printComponent, printLLVMIR, printOptimizedLLVMIR, enableCommentsInLLVMIR, printAST,
           obfuscateNitroPrefix, assertions, debug, optimizationLevel, fastMath, vectorize, unroll, false);
   }

   public boolean getConsolePrinting() {
      return consolePrinting;
   }

   public boolean getArrayBoundsCheck() {
      return arrayBoundsCheck;
   }

   public boolean getPrintComponent() {
      return printComponent;
   }

   public boolean getPrintLLVMIR() {
      return printLLVMIR;
   }

   public boolean getPrintOptimizedLLVMIR() {
      return printOptimizedLLVMIR;
   }

   public boolean getEnableCommentsInLLVMIR() {
      return enableCommentsInLLVMIR;
   }

   public boolean getPrintAST() {
      return printAST;
   }

   public boolean getObfuscateNitroPrefix() {
      return obfuscateNitroPrefix;
   }

   public boolean getAssertions() {
      return assertions;
   }

   public boolean getDebug() {
      return debug;
   }

   /**
    * Returned as passed in, including negative or large values.
    */
   public int getOptimizationLevel() {
      return optimizationLevel;
   }

   public boolean isFastMath() {
      return fastMath;
   }

   public boolean isVectorizing() {
      return vectorize;
   }

   public boolean isUnrolling() {
      return unroll;
   }

   /**
    * Reads the same field as getEnableCommentsInLLVMIR; the alias getters below each mirror one
    * field, so one stored setting can be read under several names.
    */
   public boolean isCommentsEnabled() {
      return enableCommentsInLLVMIR;
   }

   /**
    * Both isAssertionsEnabled and hasAssertions return the assertions field, the same as
    * getAssertions.
    */
   public boolean isAssertionsEnabled() {
      return assertions;
   }

   public boolean hasAssertions() {
      return assertions;
   }

   /**
    * hasDebugInfo and isProfilingEnabled both read debug, so debug info and profiling cannot be
    * switched separately.
    */
   public boolean hasDebugInfo() {
      return debug;
   }

   /**
    * Programs are built with profiling counters in debug builds.
    */
   public boolean isProfilingEnabled() {
      return debug;
   }

   /**
    * Whether the program is built for one device: its symbols then carry the device's name.
    */
   public boolean isPerDevice() {
      return perDevice;
   }

   /**
    * isBoundsCheckEnabled and isChecksEnabled both return arrayBoundsCheck.
    */
   public boolean isBoundsCheckEnabled() {
      return arrayBoundsCheck;
   }

   public boolean isChecksEnabled() {
      return arrayBoundsCheck;
   }

   /**
    * Reads printComponent, the same flag as getPrintComponent.
    */
   public boolean isLogSource() {
      return printComponent;
   }

   /**
    * Reads printLLVMIR only; printOptimizedLLVMIR has no alias.
    */
   public boolean isLogLlvm() {
      return printLLVMIR;
   }

   /**
    * The cache key is hashed where names are hidden.
    */
   public boolean isHashCacheKey() {
      return obfuscateNitroPrefix;
   }

   @Override
   public int hashCode() {
      // Objects.hash boxes each of the fifteen fields; any field that enters equals must stay in
      // this list too, or equal objects could hash differently.
      return Objects.hash(consolePrinting, arrayBoundsCheck, printComponent, printLLVMIR, printOptimizedLLVMIR, enableCommentsInLLVMIR,
                          printAST, obfuscateNitroPrefix, assertions, debug, optimizationLevel, fastMath, vectorize, unroll, perDevice);
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      // Uses getClass rather than instanceof, so a subclass instance never equals a plain
      // CompilerOptions with the same values.
      if (o == null || getClass() != o.getClass()) {
         return false;
      }
      CompilerOptions that = (CompilerOptions) o;
      // Compares all fifteen fields; the order differs from hashCode, which does not affect the
      // result.
      return consolePrinting == that.consolePrinting &&
             arrayBoundsCheck == that.arrayBoundsCheck &&
             printComponent == that.printComponent &&
             printLLVMIR == that.printLLVMIR &&
             printOptimizedLLVMIR == that.printOptimizedLLVMIR &&
             enableCommentsInLLVMIR == that.enableCommentsInLLVMIR &&
             printAST == that.printAST &&
             obfuscateNitroPrefix == that.obfuscateNitroPrefix &&
             assertions == that.assertions &&
             debug == that.debug &&
             optimizationLevel == that.optimizationLevel &&
             fastMath == that.fastMath &&
             vectorize == that.vectorize &&
             perDevice == that.perDevice &&
             unroll == that.unroll;
   }

   @Override
   public String toString() {
      // Prints name=value pairs joined by commas, starting "assert=false,debug=false," for
      // defaults; the key for assertions is the short form "assert".
      return "assert=" + getAssertions() + "," +
             "debug=" + getDebug() + "," +
             "obfuscateNitroPrefix=" + getObfuscateNitroPrefix() + "," +
             "arrayBoundsCheck=" + getArrayBoundsCheck() + "," +
             "consolePrinting=" + getConsolePrinting() + "," +
             "printComponent=" + getPrintComponent() + "," +
             "printLLVMIR=" + getPrintLLVMIR() + "," +
             "printOptimizedLLVMIR=" + getPrintOptimizedLLVMIR() + "," +
             "enableCommentsInLLVMIR=" + getEnableCommentsInLLVMIR() + "," +
             "printAST=" + getPrintAST() + "," +
             "optimizationLevel=" + getOptimizationLevel() + "," +
             "fastMath=" + isFastMath() + "," +
             "vectorize=" + isVectorizing() + "," +
             "unroll=" + isUnrolling();
   }
}
