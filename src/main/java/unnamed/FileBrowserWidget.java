/*
 * Describes a singleton browser widget type whose model is FileBrowserState: it loads the
 * inherited browser properties, is not draggable, belongs to the library category, and answers
 * every state factory request with a fresh FileBrowserState.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public class FileBrowserWidget extends BrowserWidgetType {
    public static final FileBrowserWidget INSTANCE = new FileBrowserWidget();

    private FileBrowserWidget() {
        super("file_browser_widget", 2755);
    }


    @Override
    public void loadDefaults() {
        addProperties(BROWSER_PROPERTIES);
    }

    @Override
    protected void addProperties(List result) {
        super.addProperties(result);
    }

    @Override
    public void release() {
        super.release();
    }

    @Override
    public Class getModelClass() {
        return FileBrowserState.class;
    }

    /**
     * The four state factories below all delegate here, so each call builds a separate
     * FileBrowserState; changing the state class means changing this method and getModelClass
     * together.
     */
    protected FileBrowserState createState() {
        return new FileBrowserState();
    }

    @Override
    public boolean isDraggable() {
        return false;
    }

    @Override
    public String getCategory() {
        return "library";
    }

    @Override
    protected Sized2 createBaseState() {
        return createState();
    }

    @Override
    protected BooleanPropertyHost getViewState() {
        return createState();
    }

    @Override
    protected BooleanTarget getModelState() {
        return createState();
    }

    @Override
    protected ModelObject createDataState() {
        return createState();
    }
}
