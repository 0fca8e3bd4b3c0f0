package unnamed;

public interface ApplicationContext {
    /** The running application, which is the application context (the main application implements it). */
    static ApplicationContext getInstance() {
        return (ApplicationContext) com.drarovan.flt.app.Application.getInstance();
    }

    Object getEditSettings();

    /** The settings the application's resources are read with. */
    Object getResourceSettings();

    /** The application's services (the selection state provider among them). */
    com.drarovan.flt.app.AppServices getServices();

    /** The document the application edits: the selected open project's. */
    com.drarovan.flt.document.core.iface.Document getDocument();

    /** The preferences of the application (its editing settings among them). */
    com.drarovan.flt.app.AppPreferences getPreferences();

    /** The application's settings for clips inserted into a clip launcher. */
    ClipInsertSettings getClipSettings();

    /** The factory the timeline widgets get their note editor adapters from. */
    NoteEditorAdapterFactory getEditorFactory();
}
