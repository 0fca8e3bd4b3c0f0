package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Passes on to its sink only the entries at or above the level of their module. A module without a
 * level of its own uses the default level, INFO until set.
 */
public final class ModuleLogFilter implements LogSink {
    private final LogSink target;
    private final Map<String, ThreadPool> moduleLevels = new ConcurrentHashMap<>();
    private volatile ThreadPool defaultLevel = ThreadPool.INFO;

    public ModuleLogFilter(LogSink target) {
        this.target = target;
    }

    public void setDefaultLevel(ThreadPool level) {
        this.defaultLevel = level;
    }

    public ThreadPool getDefaultLevel() {
        return this.defaultLevel;
    }

    public void setModuleLevel(String module, ThreadPool level) {
        this.moduleLevels.put(module, level);
    }

    public ThreadPool getLevel(String module) {
        return this.moduleLevels.getOrDefault(module, this.defaultLevel);
    }

    public boolean isEnabled(ThreadPool level, String module) {
        return getLevel(module).includes(level);
    }

    @Override
    public void write(ThreadPool level, String module, String message, Throwable error) {
        if (isEnabled(level, module)) {
            this.target.write(level, module, message, error);
        }
    }
}
