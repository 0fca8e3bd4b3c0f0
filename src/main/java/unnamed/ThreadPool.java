package unnamed;

import java.util.Locale;

/**
 * The log levels, from the most detailed to the most severe. A logger set to a level writes that
 * level and every more severe one. log-config.json names them in lower case.
 */
public enum ThreadPool {
    TRACE,
    DEBUG,
    INFO,
    WARN,
    ERROR;

    /**
     * The level with the given name, in any case; "warning" also names WARN. Returns null for a
     * name that is no level, an empty one included.
     */
    public static ThreadPool fromName(String name) {
        if (name == null) {
            return null;
        }
        String upper = name.trim().toUpperCase(Locale.ROOT);
        if (upper.equals("WARNING")) {
            return WARN;
        }
        for (ThreadPool level : values()) {
            if (level.name().equals(upper)) {
                return level;
            }
        }
        return null;
    }

    /**
     * The default level of the installed log filter, the one modules without their own level use.
     */
    public static ThreadPool current() {
        return StreamWorker.getFilter().getDefaultLevel();
    }

    /**
     * True when a logger set to this level writes a message of the given level.
     */
    public boolean includes(ThreadPool level) {
        return level.ordinal() >= ordinal();
    }
}
