/*
 * Builds a panel that stacks a row of item views, an optional bottom-edged row of type-specific
 * children, and an optional path browser seeded from the timeline editor's browser location. When
 * a browser is present, a listener on the path model pushes each new path into the browser's text
 * field. Construction must go through create, which runs initialize and then finishSetup; disposal
 * detaches the listener before the inherited teardown.
 */
package unnamed;

import com.drarovan.base.geom.Side;
import com.drarovan.base.io.FileHandle;
import com.drarovan.flt.app.App;
import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.widget.theme.Theme;
import com.drarovan.flt.widget.theme.ThemeProvider;

public class WidgetPanel extends PanelBase
implements BrowserPanel
{

    public static WidgetPanel create(WidgetContext context, TimelineEditor timelineEditor, BrowserType type,
            boolean showBrowser, boolean showItems)
    {
        final WidgetPanel result = new WidgetPanel();
        result.initialize(context, timelineEditor, type, showBrowser, showItems);
        result.finishSetup();
        assert Checks.check(result.isSetUp());
        return result;
    }

    protected WidgetPanel()
    {
        super();
    }

    public PathBrowser.PathField getPathSelection()
    {
        // Null whenever the panel was created without a browser; the children row factory then
        // receives null as its path selection.
        return pathBrowser != null ? pathBrowser.getPathField() : null;
    }

    protected final void initialize(final WidgetContext context, TimelineEditor timelineEditor,
            final BrowserType type, boolean showBrowser, boolean showItems)
    {
        super.prepare();
        setContext(context);

        if (showBrowser)
        {
            pathBrowser = PathBrowser.create(timelineEditor.getBrowserState(App.getInstance().getSettings()).getLocation());
            changeListener = value ->
            {
                final FileHandle path = pathModel.get();
                // updateModel is true only once the panel has a host.
                setPath(path, getHost() != null);
            };
            pathModel.addListener(changeListener);
        }

        final ItemRowBuilder mainRow = ItemRowBuilder.create();
        mainRow.setItemFactory(row -> ItemViews.create((ItemContext) row, getModel(), showItems));
        register(mainRow.getController(), context.getScope());

        container.setLayout(4);
        container.add(mainRow);

        if (showItems)
        {
            final ItemRowBuilder childrenRow = ItemRowBuilder.create();
            childrenRow.setItemFactory(row -> ItemViews.createForType((ItemContext) row, type, getPathSelection(), true));
            register(childrenRow.getController(), context.getScope());
            final EdgeContainer childContainer = EdgeContainer.wrap(childrenRow, Side.BOTTOM);
            register(childContainer.getHandle(), getModel());
            container.add(childContainer);
        }

        // Added last, so the path browser sits after the item rows in the stack.
        if (pathBrowser != null) container.add(pathBrowser);
        setContent(container);
        applyItemRef((TrackItemRef) getDefaults().getItemRef());

        setSpacing(7);
        setAlignment(3);
    }

    @Override
    public void onDispose()
    {
        // The listener exists only when a browser was created; removing it before super.onDispose
        // stops path changes from reaching the disposed panel.
        if (changeListener != null && pathModel != null)
            pathModel.removeListener(changeListener);
        changeListener = null;
        super.onDispose();
        // the path browser only exists when the panel was created with a browser
        if (pathBrowser != null && !pathBrowser.isDisposed()) pathBrowser.onDispose();
    }

    @Override
    public Theme getTheme()
    {
        // Falls back to the theme source's default theme when no theme is set; the cast requires
        // the theme source to be a ThemeProvider.
        return theme == null ? ((ThemeProvider) getThemeSource()).getDefaultTheme() : theme;
    }

    @Override
    protected void applyTheme(Theme newTheme)
    {
        super.applyTheme(newTheme);
        // Checked after the superclass applies the new theme, just as onUpdate checks after each
        // update.
        validateTheme(getTheme());
    }

    @Override
    protected void onUpdate(ChangeEvent updateEvent)
    {
        super.onUpdate(updateEvent);
        validateTheme(getTheme());
    }

    protected void validateTheme(Theme theme)
    {
        assert Checks.check(theme != null);
    }

    private void setPath(FileHandle path, boolean updateModel)
    {
        // A null path clears the field; otherwise the file's path string is written with the
        // caller's updateModel flag. Both branches do nothing when there is no browser.
        if (path == null)
        {
            if (pathBrowser != null)
                pathBrowser.getPathField().setText("");
        }
        else
        {
            if (pathBrowser != null)
                pathBrowser.getPathField().updateText(path.getFile().getPath(), updateModel);
        }
    }

    /**
     * Holds the path listener only while a browser exists, so onDispose can detach exactly the
     * listener that was added.
     */
    private ParameterValue changeListener;
    private final StackPanel container = StackPanel.create();
    private PathBrowser pathBrowser;
}
