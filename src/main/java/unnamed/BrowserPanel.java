/*
 * Declares a panel's set-up step and its check, the context, host, model, defaults and theme it
 * reads, the layout values and item reference it takes, and a dispose callback.
 */
package unnamed;

import com.drarovan.flt.widget.theme.Theme;

public interface BrowserPanel {

    void finishSetup();

    boolean isSetUp();

    void setContext(WidgetContext widgetContext);

    Object getHost();

    Object getModel();

    Object getDefaults();

    void applyItemRef(TrackItemRef trackItemRef);

    void setSpacing(int index);

    void setAlignment(int index);

    void onDispose();

    Theme getTheme();

    Object getThemeSource();

}
