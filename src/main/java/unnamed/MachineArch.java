package unnamed;

import java.util.Locale;

/**
 * The machine architectures a device can be built for, and the tests the browser sorts and picks
 * icons by: the architecture of the machine the program runs on is the native and preferred one,
 * and 64-bit architectures are the supported ones.
 */
public enum MachineArch implements Architecture
{
   X86_32(false),
   X86_64(true),
   ARM64(true);

   private final boolean is64Bit;

   MachineArch(final boolean is64Bit)
   {
      this.is64Bit = is64Bit;
   }

   public boolean is64Bit()
   {
      return is64Bit;
   }

   /**
    * The architecture of this machine, from the os.arch property.
    */
   public static MachineArch getNative()
   {
      final String arch = System.getProperty("os.arch", "").toLowerCase(Locale.ROOT);
      if (arch.equals("aarch64") || arch.equals("arm64"))
      {
         return ARM64;
      }
      if (arch.equals("amd64") || arch.equals("x86_64"))
      {
         return X86_64;
      }
      return X86_32;
   }

   public static boolean isNativeArch(final Architecture architecture)
   {
      return architecture == getNative();
   }

   /**
    * The preferred architecture is the machine's own.
    */
   public static boolean isPreferred(final Architecture architecture)
   {
      return isNativeArch(architecture);
   }

   public static boolean isSupported(final Architecture architecture)
   {
      return architecture instanceof MachineArch && ((MachineArch)architecture).is64Bit;
   }
}
