package unnamed;

import java.util.List;

/**
 * Clears the argument list of what the operating system adds to a launch and the program does not
 * take as its own.
 */
public final class LaunchArguments {
    private LaunchArguments() {
    }

    /**
     * Takes off the process serial number ("-psn_0_1234") that macOS passes to an application
     * started from the Finder; left in, the option parser would refuse it.
     */
    public static void process(List<String> args) {
        args.removeIf(arg -> arg.startsWith("-psn_"));
    }
}
