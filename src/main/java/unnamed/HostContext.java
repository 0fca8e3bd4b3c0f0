package unnamed;

import com.drarovan.base.io.PathSource;

/** The outer host a hosted project belongs to; it gives the path the project opens from. */
public abstract class HostContext implements ClipHost {
    /** The path the hosted project is opened from. */
    public final PathSource projectPath;

    protected HostContext(final PathSource projectPath) {
        this.projectPath = projectPath;
    }

    /** The routing parameters of the hosted project: its note source settings among them. */
    @Override
    public abstract RoutingParameters getContext();

    public abstract Object createNote(Object value, int index);

    public abstract String getIndex();

    public abstract String getName();

    public abstract void onTemplateSaved(String text);

    public abstract void notifyClosed();

    /** Told the handle of the hosted project's connection once it is open. */
    public abstract void onConnected(int handle);

    public abstract boolean isAlive();

    public abstract boolean isReady();
}
