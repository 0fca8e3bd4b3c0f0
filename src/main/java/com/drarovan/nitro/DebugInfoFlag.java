/*
 * Debug-info flags, each a single bit paired with the name written in LLVM metadata.
 */
package com.drarovan.nitro;

enum DebugInfoFlag
{
   Vector("DIFlagVector", 1),
   Artificial("DIFlagArtifical", 2),
   ObjectPointer("DIFlagObjectPointer", 4),
   Prototyped("DIFlagPrototyped", 8);

   private final String name;
   private final long value;

   long getValue() {
      return value;
   }

   DebugInfoFlag(String _name, long _value) {
      name = _name;
      value = _value;
   }

   /**
    * Names follow declaration order, not the order of bits in the mask; bits 9 (8 | 1) give
    * "DIFlagVector | DIFlagPrototyped", and bits matching no flag give an empty string.
    */
   static String combine(long bits) {
      String s = "";
      boolean first = true;
      for (DebugInfoFlag flag : DebugInfoFlag.values()) {
         if ((bits & flag.value) == 0) {
            continue;
         }
         if (first) {
            first = false;
         }
         else {
            s += " | ";
         }
         s += flag.name;
      }
      return s;
   }
}
