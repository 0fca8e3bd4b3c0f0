package unnamed;

/**
 * What an input widget sits in: the skin its styles are found in and the workspace that gives it
 * its layout.
 */
public interface InputHost {
    ClipModel getSkin();

    Workspace getWorkspace();
}
