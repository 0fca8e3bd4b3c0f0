package unnamed;

import com.drarovan.base.io.FileHandle;

/**
 * A field showing a path, which a widget panel shows below its item rows; it starts at the
 * location of the editor's file browser.
 */
public class PathBrowser extends Target {
    private FileHandle location;
    private final PathField pathField = new PathField();
    private boolean disposed;

    protected PathBrowser(final FileHandle location) {
        this.location = location;
        addChildWidget(pathField);
        if (location != null) {
            pathField.setText(location.getFile().getPath());
        }
    }

    public static PathBrowser create(final FileHandle location) {
        return new PathBrowser(location);
    }

    /** The path the browser is at: the one it was made with, or the last one typed into the model. */
    public FileHandle getCurrentLocation() {
        return location;
    }

    public PathField getPathField() {
        return pathField;
    }

    public boolean isDisposed() {
        return disposed;
    }

    @Override
    public void onDispose() {
        disposed = true;
        super.onDispose();
    }

    /** The browser's text field. */
    public class PathField extends TextFieldView {
        public void setText(final String text) {
            setContent(text);
        }

        /** Shows the path; with updateModel the browser's location moves to it as well. */
        public void updateText(final String text, final boolean updateModel) {
            setContent(text);
            if (updateModel) {
                location = FileHandle.fromString(text);
            }
        }
    }
}
