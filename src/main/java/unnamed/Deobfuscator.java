package unnamed;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.HashMap;
import java.util.Map;

public class Deobfuscator {

	public static File resolveDefaultJarFile() {
		String property = System.getProperty("deobfuscator");
		if (property != null && !property.isEmpty()) {
			return new File(property);
		} else {
			String environmentValue = System.getenv("DEOBFUSCATOR_JAR");
			return environmentValue != null && !environmentValue.isEmpty() ? new File(environmentValue)
				: new File(com.drarovan.base.io.FileUtilities.getHomeDirectory(),
					".obfuscation" + File.separator + "deobfuscator.jar");
		}
	}

	public static File getConfiguredJarFile() {
		return configuredJarFile;
	}

	public static File getConfiguredMappingFile() {
		return configuredMappingFile;
	}

	public static boolean initialize(File jarFile, File mappingFile, boolean installFormatter,
		boolean deferInitialization) {
		// Meant to be called once, before any instance exists; these asserts run only when
		// assertions are enabled.
		assert BaseDiagnostics.check(instance == null);
		assert BaseDiagnostics.check(jarFile != null);
		assert BaseDiagnostics.check(mappingFile != null);
		configuredJarFile = jarFile;
		configuredMappingFile = mappingFile;
		if (installFormatter) {
			StreamWriter.configure((settings) -> {
				StackTraceFormatter formatter = settings.getFormatter();
				// Wraps the formatter that is current at this point, so it still runs inside the
				// new one; the 100 is passed on to BoundedFormatter.
				settings.setFormatter(new BoundedFormatter(new DeobfuscatingFormatter(formatter), 100));
			});
		}

		// When initialization is deferred, true is returned without touching the files, and a
		// later failure shows only as getInstance returning null.
		return deferInitialization ? true : initializeInstance();
	}

	private static boolean initializeInstance() {
		assert BaseDiagnostics.check(instance == null);
		assert BaseDiagnostics.check(!initialized);
		assert BaseDiagnostics.check(configuredJarFile != null);
		assert BaseDiagnostics.check(configuredMappingFile != null);
		// Set before the attempt, so getInstance never retries after a failed construction and
		// instance stays null.
		initialized = true;

		try {
			// Passes false for useCache, so the shared instance keeps no result map.
			instance = new Deobfuscator(configuredJarFile, configuredMappingFile,
				false);
			return true;
		} catch (DeobfuscatorException e) {
			return false;
		}
	}

	// Lazily creates the shared instance once both files have been configured.
	private static Deobfuscator getInstance() {
		// The class lock ensures at most one thread runs initializeInstance.
		synchronized(Deobfuscator.class) {
			if (!initialized && configuredJarFile != null
				&& configuredMappingFile != null) {
				initializeInstance();
			}

			return instance;
		}
	}

	public static String deobfuscateName(String name) {
		Deobfuscator deobfuscator = getInstance();
		return deobfuscator == null ? name : deobfuscator.deobfuscate(name);
	}

	public static String deobfuscateStackTrace2(StackTraceElement[] elements) {
		Deobfuscator deobfuscator = getInstance();
		return deobfuscator == null ? ErrorFormatter.formatStackTrace(elements)
			: deobfuscator.deobfuscateStackTrace(elements);
	}

	public Deobfuscator(File jarFile, File mappingFile, boolean useCache)
		throws DeobfuscatorException {
		BaseDiagnostics.LOG.log("Initializing deobfuscator with jar file " + jarFile.getAbsolutePath() + " and mapping file " + mappingFile.getAbsolutePath());
		this.jarFile = jarFile;
		this.mappingFile = mappingFile;
		if (useCache) {
			cache = new HashMap();
		} else {
			cache = null;
		}

		try {
			// The jar gets its own URLClassLoader with this class's loader as parent. The loaded
			// class is initialized at once and then constructed with the mapping file.
			Class deobfuscatorClass = Class.forName("com.drarovan.base.deobfuscator.jar.Deobfuscator", true, new URLClassLoader(new URL[]{jarFile.toURL()}, Deobfuscator.class.getClassLoader()));
			deobfuscatorObject = deobfuscatorClass.getConstructor(File.class).newInstance(mappingFile);
			deobfuscateMethod = deobfuscatorClass.getMethod("deobfuscate", String.class);
			BaseDiagnostics.LOG.log("Successfully setup deobfuscator");
		} catch (Throwable e) {
			BaseDiagnostics.LOG.log("Error setting up deobfuscator", e);
			throw new DeobfuscatorException(e);
		}
	}

	public File getJarFile() {
		return jarFile;
	}

	public File getMappingFile() {
		return mappingFile;
	}

	// The per-thread guard returns the input unchanged on re-entrant calls.
	public String deobfuscate(String name) {
		IrBuilder guard = (IrBuilder)reentryGuard.get();
		// A nested call on the same thread finds inProgress already set and gets the name back as
		// is.
		if (!guard.inProgress) {
			guard.inProgress = true;
			try {
				if (cache != null) {
					synchronized(cache) {
						String cached = (String)cache.get(name);
						if (cached != null) {
							// The flag is cleared on every exit path, this cache hit included;
							// otherwise every later call on this thread would skip mapping.
							guard.inProgress = false;
							return cached;
						}
					}
				}

				// If this reflective call throws, the catch below returns the input name.
				String result = (String)deobfuscateMethod.invoke(deobfuscatorObject, name);
				if (cache != null) {
					synchronized(cache) {
						cache.put(name, result);
					}
				}
				guard.inProgress = false;
				return result;
			} catch (Throwable e) {
				guard.inProgress = false;
				return name;
			}
		}

		return name;
	}

	public String deobfuscateStackTrace(StackTraceElement[] elements) {
		// Formats the whole trace first, then maps the resulting text in one call.
		return deobfuscate(ErrorFormatter.formatStackTrace(elements));
	}

	private final ThreadLocal reentryGuard = new ReentryGuardLocal(this);
	private final Object deobfuscatorObject;
	private final File jarFile;
	private final File mappingFile;
	private Method deobfuscateMethod = null;
	private final Map cache;
	private static Deobfuscator instance;
	private static File configuredJarFile;
	private static File configuredMappingFile;
	private static boolean initialized;
}
