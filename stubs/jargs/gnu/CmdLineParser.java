/*
 * Stand-in for the jargs command line parser (jargs.gnu.CmdLineParser), which is not served on
 * Maven Central. Written from the program's own calls: a parser with no options declared, which
 * takes the arguments apart into options and the remaining (non-option) arguments.
 */
package jargs.gnu;

import java.util.ArrayList;
import java.util.List;

public class CmdLineParser {
    private String[] remainingArgs = new String[0];

    /**
     * Thrown when the arguments hold something the parser does not accept.
     */
    public static abstract class OptionException extends Exception {
        OptionException(String message) {
            super(message);
        }
    }

    /**
     * An argument that looks like an option ("-x", "--name") but names none this parser knows.
     */
    public static class UnknownOptionException extends OptionException {
        private final String optionName;

        UnknownOptionException(String optionName) {
            super("Unknown option '" + optionName + "'");
            this.optionName = optionName;
        }

        public String getOptionName() {
            return this.optionName;
        }
    }

    /**
     * Parses the arguments. Anything beginning with '-' is an option, and as no option is declared
     * it fails as unknown; "--" ends the options, and all after it is kept as it is, as is a lone
     * "-". All else goes, in order, into the remaining arguments.
     */
    public final void parse(String[] argv) throws OptionException {
        List<String> remaining = new ArrayList<>();
        int position = 0;
        while (position < argv.length) {
            String arg = argv[position];
            if (arg.equals("--")) {
                position++;
                break;
            }
            if (arg.startsWith("-") && arg.length() > 1) {
                // "--name=value" names the option "--name".
                int equals = arg.indexOf('=');
                throw new UnknownOptionException(equals > 0 && arg.startsWith("--") ? arg.substring(0, equals) : arg);
            }
            remaining.add(arg);
            position++;
        }
        while (position < argv.length) {
            remaining.add(argv[position]);
            position++;
        }
        this.remainingArgs = remaining.toArray(new String[0]);
    }

    /**
     * The non-option arguments of the last parse, in order; empty before any parse.
     */
    public final String[] getRemainingArgs() {
        return this.remainingArgs;
    }
}
