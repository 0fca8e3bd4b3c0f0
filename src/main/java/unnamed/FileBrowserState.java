package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The state of a file browser widget, as {@link FileBrowserWidget} describes it.
 */
public class FileBrowserState extends ModelObject implements Sized2 {
}
