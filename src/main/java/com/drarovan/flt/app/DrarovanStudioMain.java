/*
 * Serves as the process entry point: it reads the command line and picks one launch path, removing
 * each option it uses from a shared argument list so that later steps see only what is left.
 * Headless and test-runner launches leave before logging is set up. Every other path first sets up
 * logging, the mapping file and StartupInitializer. It then runs one of the test runner, a
 * command-API payload, the package builder, a named test bot or the main application, and once
 * that returns it ends the process with System.exit. initLogging sets the static log fields, and
 * getLogDirectory reads them.
 */
package com.drarovan.flt.app;

import com.drarovan.base.json.parser.JSONParserException;
import com.drarovan.base.json.parser.JsonEntry;
import com.drarovan.base.json.parser.JsonFileParser;
import com.drarovan.base.json.parser.JsonObject;
import com.drarovan.base.json.parser.NotAStringValueException;
import com.drarovan.base.json.scanner.JSONScannerException;
import com.drarovan.base.platform.Flatpak;
import com.drarovan.base.platform.WindowsPlatform;
import com.drarovan.flt.app.testing.TestBotRunner;
import com.drarovan.flt.app.testing.TestRunnerLauncher;

import jargs.gnu.CmdLineParser;

import java.io.File;
import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.lang.management.RuntimeMXBean;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AssertCheck;
import unnamed.CombinedLogSink;
import unnamed.Deobfuscator;
import unnamed.FileLogSink;
import unnamed.HeadlessLauncher;
import unnamed.LogSink;
import unnamed.ModuleLogFilter;
import unnamed.PlatformUtil;
import unnamed.StartupInitializer;
import unnamed.StartupMode;
import unnamed.StreamWorker;
import unnamed.ThreadPool;

public class DrarovanStudioMain
{
    public static void main(String[] args)
    {
        // Deletes any leftover assertions file named by the environment variable, so output from
        // an earlier run is not mixed in; any failure is only printed and startup goes on.
        try {
            String assertionFile = System.getenv("DRAROVAN_CPP_ASSERTS_FILE");
            if (assertionFile != null) {
                System.out.println("Acme DAW C++ assertions will be written to file " + assertionFile);
                File assertionFileFile = new File(assertionFile);
                if (assertionFileFile.isFile()) {
                    System.out.println("Deleting existing Acme DAW C++ assertions file " + assertionFile);
                    assertionFileFile.delete();
                }
            }
        }
        catch (Throwable t) {
            System.err.println("Error setting up Acme DAW C++ assertions file");
            t.printStackTrace();
        }

        List<String> mainArgs = new ArrayList<>(Arrays.asList(args));
        // List.remove(Object) both tests for the flag and drops it, so the launcher gets the
        // arguments without it.
        if (mainArgs.remove("--headless")) {
            HeadlessLauncher.launch(mainArgs.toArray(new String[mainArgs.size()]));
            return;
        }

        // The tests run in the program's application, which starts as it does for a user.
        boolean runTests = mainArgs.remove("--run-tests");

        // Unlike the headless path, this one ends the process itself once the launcher returns.
        if (mainArgs.remove("--test-runner")) {
            TestRunnerLauncher.launch(mainArgs.toArray(new String[mainArgs.size()]));
            System.exit(0);
        }

        unnamed.LaunchArguments.process(mainArgs);

        // Must run before initLogging, which uses the bot name to choose the log directory and to
        // decide whether the console also gets log output.
        String testBotName = takeTestBotArg(mainArgs);

        initLogging(testBotName, mainArgs);

        // Joins the remaining arguments into one log line and quotes any argument that contains a
        // space; for example, the arguments -x and My File become: -x "My File".
        StringBuilder argLog = new StringBuilder();
        for (String arg : mainArgs) {
            if (argLog.length() > 0) {
                argLog.append(' ');
            }
            if (arg.contains(" ")) {
                argLog.append('"');
                argLog.append(arg);
                argLog.append('"');
            }
            else {
                argLog.append(arg);
            }
        }
        if (Flatpak.isRunning()) {
            AssertCheck.LOGGER.log("Running inside flatpak");
        }
        AssertCheck.LOGGER.log("Starting with arguments " + argLog.toString());

        // Runs after logging is set up, so the mapping lookup can report what it found.
        deobfuscateWithMapping();

        StartupInitializer.initialize();

        if (runTests) {
            try {
                // The arguments left are the test runner's: test classes, --category, --test, --port.
                new TestBotRunner(mainArgs.toArray(new String[mainArgs.size()]), System.out).runApplication();
                System.exit(0);
            }
            catch (Throwable t) {
                AssertCheck.LOGGER.error(t);
                System.exit(1);
            }
        }

        // Both flags are removed here, before the command-API check, so neither reaches any later
        // path as a leftover argument.
        boolean buildPackages = mainArgs.remove("--build-packages");
        boolean publishPackages = mainArgs.remove("--publish-packages");

        // The option takes the next argument as a port. Removing twice at the same index drops
        // both, because the first removal shifts the port into that slot. A missing or non-numeric
        // port throws here.
        int commandApi = mainArgs.indexOf("--command-api");
        if (commandApi >= 0) {
            final int localPort = Integer.parseInt(mainArgs.get(commandApi + 1));
            mainArgs.remove(commandApi);
            mainArgs.remove(commandApi);
            final String[] rest = mainArgs.toArray(new String[mainArgs.size()]);
            new DragPayload(localPort, rest).runApplication();
            System.exit(0);
        }

        // A snapshot taken after the options above are removed; the package builder, the parser
        // and the later runners all receive this same array.
        String[] stringArray = mainArgs.toArray(new String[mainArgs.size()]);

        if (buildPackages || publishPackages) {
            try {
                new PackageBuilder(stringArray, buildPackages, publishPackages).runApplication();
                System.exit(0);
            }
            catch (Throwable t) {
                AssertCheck.LOGGER.error(t);
                System.exit(1);
            }
        }

        // No options are added before parse. A parse error is logged and ends the process with
        // status 2; otherwise getRemainingArgs supplies the application's second argument array.
        CmdLineParser parser = new CmdLineParser();
        try {
            parser.parse(stringArray);
        }
        catch (CmdLineParser.OptionException e) {
            AssertCheck.LOGGER.warn(e.getMessage());
            System.exit(2);
        }

        // A named test bot takes priority over the normal application.
        if (testBotName != null && !testBotName.isEmpty()) {
            try {
                new TestBotRunner(testBotName, stringArray).runApplication();
                System.exit(0);
            }
            catch (Throwable t2) {
                AssertCheck.LOGGER.error(t2);
                System.exit(1);
            }
        }
        else if (StartupMode.catchesErrors()) {
            // Only when StartupMode.catchesErrors() is true are errors from the application logged
            // and turned into exit status 1; otherwise they propagate out of main.
            try {
                String[] strArray = parser.getRemainingArgs();
                MainApplication phiIncoming = new MainApplication(stringArray, strArray);
                phiIncoming.runApplication();
                System.exit(0);
            }
            catch (Throwable t3) {
                AssertCheck.LOGGER.error(t3);
                System.exit(1);
            }
        }
        else {
            String[] strArray = parser.getRemainingArgs();
            MainApplication phiIncoming = new MainApplication(stringArray, strArray);
            phiIncoming.runApplication();
            System.exit(0);
        }
    }

    /**
     * Finds the first --test-bot that is followed by a non-empty name, removes both and returns
     * the name. With no such pair it returns an empty string rather than null, so callers test
     * isEmpty. A trailing --test-bot, or one followed by an empty value, stays in the list.
     */
    private static String takeTestBotArg(List<String> mainArgs)
    {
        for (int i = 0; i < mainArgs.size(); ++i) {
            if (mainArgs.get(i).equals("--test-bot") && i + 1 < mainArgs.size()) {
                String testBotName = mainArgs.get(i + 1);
                if (!testBotName.isEmpty()) {
                    mainArgs.remove(i);
                    mainArgs.remove(i);
                    return testBotName;
                }
            }
        }

        return "";
    }

    /**
     * Looks in the mappings directory for a per-platform mapping file, named from a fixed prefix,
     * a hyphen, the OS name and -release.txt. Only when both that file and the helper jar exist is
     * the helper initialized; log output is included when the logs system property is set to any
     * value. With no directory configured, nothing is done and nothing is logged.
     */
    protected static void deobfuscateWithMapping()
    {
        String platformName = PlatformUtil.getOsName();
        File mappingsDir = getMappingsDir();
        if (mappingsDir != null) {
            String mappingFileName = "studio-73b5dccb0141bdd50977ef6b973410ba8381f27f" + "-" + platformName + "-release.txt";
            File mappingFile = new File(mappingsDir, mappingFileName);
            if (mappingFile.isFile()) {
                AssertCheck.LOGGER.log("Found mapping file " + mappingFile.getAbsolutePath());
                File deobfuscatorJarFile = Deobfuscator.resolveDefaultJarFile();
                if (!deobfuscatorJarFile.isFile()) {
                    AssertCheck.LOGGER.warn("deobfuscator.jar file not found");
                }
                else {
                    boolean deobfuscateLogs = System.getProperty("deobfuscateLogs") != null;
                    Deobfuscator.initialize(deobfuscatorJarFile, mappingFile, deobfuscateLogs, true);
                }
            }
            else {
                AssertCheck.LOGGER.warn("Deobfuscation mapping file not found " + mappingFile);
            }
        }
    }

    /**
     * The mappingsDir system property wins over the environment variable; the result is null when
     * neither is set.
     */
    private static File getMappingsDir()
    {
        String mappingsDirPath = System.getProperty("mappingsDir");
        if (mappingsDirPath != null) {
            return new File(mappingsDirPath);
        }
        String obfDirPath = System.getenv("DRAROVAN_STUDIO_OBFUSCATION_DIR");
        if (obfDirPath != null) {
            return new File(obfDirPath);
        }
        return null;
    }

    /**
     * An explicit --log-dir and its value are removed from the arguments and used as given;
     * otherwise resolveLogDir picks a per-platform default. The asserts expect this to be called
     * once, before anything reads logFile or getLogDirectory.
     */
    protected static void initLogging(String testBotName, List<String> mainArgs)
    {
        int argIndex = mainArgs.indexOf("--log-dir");
        if (argIndex >= 0) {
            // Throws when --log-dir is the last argument, and main does not catch this.
            if (argIndex + 1 >= mainArgs.size()) {
                throw new IllegalStateException("--log-dir option specified but not provided");
            }
            mainArgs.remove(argIndex);
            String logDirPath = mainArgs.remove(argIndex);
            logDir = new File(logDirPath);
        }
        else {
            logDir = resolveLogDir(testBotName);
        }

        System.out.println("Using log directory " + logDir);
        assert logDir != null;
        assert logFile == null;
        if (!logDir.exists()) {
            logDir.mkdirs();
        }
        logFile = new File(logDir, "DrarovanStudio.log");
        // Copies the last run's log aside, replacing any older copy, before this run opens the log
        // file; previousLogFile is set only when the copy succeeds.
        if (logFile.isFile()) {
            File previousLogFile = new File(logDir, "DrarovanStudio-previous-run.log");
            try {
                Path logPath = logFile.toPath();
                Path previousLogPath = previousLogFile.toPath();
                if (logPath != null && previousLogPath != null) {
                    Files.copy(logPath, previousLogPath, StandardCopyOption.REPLACE_EXISTING);
                    DrarovanStudioMain.previousLogFile = previousLogFile;
                }
            }
            catch (IOException e) {
                AssertCheck.LOGGER.log("Error backing up last run log file", e);
            }
        }
        try {
            FileLogSink fileLogger = FileLogSink.open(logFile);
            // A test bot logs to the file only, while a normal run also logs to the console.
            LogSink rootLogger = testBotName.isEmpty() ? new CombinedLogSink(fileLogger, LogSink.CONSOLE) : fileLogger;
            ModuleLogFilter multiLevelLogger = new ModuleLogFilter(rootLogger);
            StreamWorker.install(multiLevelLogger);
            // The config is loaded after the filter is installed, so its levels apply to the
            // filter in use.
            loadLogConfig(multiLevelLogger);
        }
        catch (IOException e) {
            AssertCheck.LOGGER.log("Error initializing logging", e);
        }
        AssertCheck.LOGGER.log("Starting application version 5.0.7 revision 73b5dccb0141bdd50977ef6b973410ba8381f27f");
        AssertCheck.LOGGER.log("Using Java version " + System.getProperty("java.version") + " from " + System.getProperty("java.vendor") + " installed at " + System.getProperty("java.home"));

        // JVM arguments are logged, one per line, only for test-bot runs or when the current level
        // is ThreadPool.TRACE.
        if (!testBotName.isEmpty() || ThreadPool.current() == ThreadPool.TRACE) {
            try {
                StringBuilder list = new StringBuilder();
                RuntimeMXBean runtimeBean = ManagementFactory.getRuntimeMXBean();
                List<String> jvmArgs = runtimeBean.getInputArguments();
                for (int i = 0; i < jvmArgs.size(); ++i) {
                    list.append(jvmArgs.get(i));
                    list.append('\n');
                }
                AssertCheck.LOGGER.log("Starting with JVM arguments:\n" + list.toString());
            }
            catch (Throwable t) {
                AssertCheck.LOGGER.log("Error logging JVM arguments", t);
            }
        }
    }

    /**
     * An optional log-config.json in the log directory sets the levels; a missing file is skipped
     * silently, and one that fails to parse is logged and ignored, which leaves the levels
     * unchanged.
     */
    private static void loadLogConfig(ModuleLogFilter multiLevelLogger)
    {
        File logConfigFile = new File(logDir, "log-config.json");
        if (!logConfigFile.isFile()) {
            return;
        }
        try {
            JsonObject logConfig = JsonFileParser.parse(logConfigFile, StandardCharsets.UTF_8);
            applyLogConfig(multiLevelLogger, logConfig);
        }
        catch (JSONParserException | JSONScannerException | IOException e) {
            AssertCheck.LOGGER.log("Could not parse log config file", e);
        }
    }

    /**
     * The root object holds default-log-level plus entries that map a module name to a level name;
     * each entry is applied on its own.
     */
    private static void applyLogConfig(ModuleLogFilter multiLevelLogger, JsonObject root)
    {
        try {
            // When fromName gives null, whether the name is missing or unknown, a warning is
            // logged and the default level stays as it was.
            String defaultLevelName = root.getString("default-log-level", "");
            ThreadPool defaultLevel = ThreadPool.fromName(defaultLevelName);
            if (defaultLevel == null) {
                AssertCheck.LOGGER.warn("Invalid default-log-level " + defaultLevelName);
            }
            else {
                multiLevelLogger.setDefaultLevel(defaultLevel);
            }
        }
        catch (NotAStringValueException e) {
            AssertCheck.LOGGER.log("Invalid default-log-level", e);
        }
        List<JsonEntry> entries = root.getEntries();
        for (JsonEntry entry : entries) {
            String module = entry.getKey();
            String levelName = null;
            try {
                // A non-string value or an unknown level skips only that module, and the other
                // entries are still applied.
                levelName = entry.getValue().getStringValue();
                ThreadPool level = ThreadPool.fromName(levelName);
                if (level == null) {
                    AssertCheck.LOGGER.warn("Invalid log level for module " + module + ": " + levelName);
                    continue;
                }
                multiLevelLogger.setModuleLevel(module, level);
            }
            catch (NotAStringValueException e) {
                AssertCheck.LOGGER.log("Invalid log level for module " + module, e);
            }
        }
    }

    /**
     * Valid only after initLogging has run.
     */
    public static File getLogDirectory()
    {
        assert logDir != null;
        return logDir;
    }

    /**
     * With a bot name and a non-blank BWTEST_LOG_DIR, logs go to a subdirectory named after the
     * bot. Otherwise the bot name, which is empty for a normal run, is appended to the platform
     * folder name, so bot logs stay apart from a normal run's; outside Mac and Windows the logs go
     * into a log subfolder. The result is also stored in logDir.
     */
    private static File resolveLogDir(String testBotName)
    {
        if (!testBotName.isEmpty()) {
            String logBaseDirName = System.getenv("BWTEST_LOG_DIR");
            if (logBaseDirName != null && !logBaseDirName.isBlank()) {
                logDir = new File(logBaseDirName + File.separator + testBotName);
                return logDir;
            }
        }
        if (PlatformUtil.isMac()) {
            String userHome = System.getProperty("user.home");
            File userLibraryDir = new File(userHome, "Library/Logs/Drarovan" + testBotName);
            logDir = userLibraryDir;
        } else if (PlatformUtil.isWindows()) {
            String appDataFolder = WindowsPlatform.getLocalAppDataDir();
            File appDataDir = new File(appDataFolder, "Drarovan Studio" + testBotName);
            logDir = appDataDir;
        } else {
            String userHome = System.getProperty("user.home");
            File userDir = new File(userHome, ".DrarovanStudio" + testBotName);
            logDir = new File(userDir, "log");
        }
        return logDir;
    }

    /**
     * Set once by initLogging and null before that.
     */
    static File logFile;
    /**
     * Null unless the previous run's log was copied successfully.
     */
    static File previousLogFile;
    private static File logDir;
}
