package unnamed;

/**
 * The operating systems the program runs on.
 */
public enum OperatingSystem
{
	WINDOWS(".exe"), LINUX(""), MACOS("");

	OperatingSystem(String executableSuffix)
	{
		this.executableSuffix = executableSuffix;
	}

	/**
	 * The one the program runs on now.
	 */
	public static OperatingSystem current()
	{
		if (PlatformUtil.isWindows())
			return WINDOWS;

		if (PlatformUtil.isMac())
			return MACOS;

		return LINUX;
	}

	public static boolean isLinux()
	{
		return current() == LINUX;
	}

	/**
	 * What the names of executables end with: ".exe" on Windows, nothing elsewhere.
	 */
	public String getExecutableSuffix()
	{
		return executableSuffix;
	}

	private final String executableSuffix;
}
