/*
 * Singleton spec for DisplayPanelViewport. It links to ViewportWidget as its parent, reports the
 * item class and package path, and creates empty viewports. The three creation hooks, newViewport,
 * newPannable and newModelObject, all go through createViewport, so each returns a new
 * DisplayPanelViewport.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * {@link ViewportWidget} for item {@link DisplayPanelViewport}.
 */
public class DisplayPanelViewportWidget extends ViewportWidget implements PannableWidget
{
    /**
     * Singleton instance
     */
    public static final DisplayPanelViewportWidget INSTANCE = new DisplayPanelViewportWidget();

    /**
     * Constructor.
     */
    private DisplayPanelViewportWidget()
    {
        // Passes the spec's name and numeric id to the parent.
        super( "display_panel_viewport_widget", 4800 );
    }


    @Override
    public void initialize ()
    {
        setParentSpec( ViewportWidget.INSTANCE );
    }

    @Override
    protected void collectDependencies ( final java.util.List dependencies )
    {
        // Adds nothing beyond the parent's dependencies.
        super.collectDependencies( dependencies );
    }

    @Override
    public void finishInitialization ()
    {
        super.finishInitialization();
    }

    @Override
    public Class getWidgetClass()
    {
        return DisplayPanelViewport.class;
    }


    protected DisplayPanelViewport createViewport()
    {
        // The DisplayPanelViewport constructor is protected, and this works because both classes
        // share a package.
        return new DisplayPanelViewport();
    }

    @Override
    public String getPackagePath()
    {
        return "core/device/panel";
    }


    @Override
    protected ViewportItem newViewport()
    {
        return createViewport();
    }

    @Override
    protected Pannable newPannable()
    {
        return createViewport();
    }

    @Override
    protected ModelObject newModelObject()
    {
        return createViewport();
    }
}
