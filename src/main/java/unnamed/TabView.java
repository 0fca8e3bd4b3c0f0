package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A widget that shows one of its tabs' contents at a time, the selected one, with a header of the
 * tabs' labels that can be hidden.
 */
public class TabView extends Target {
    private final List<Tab> tabs = new ArrayList<>();
    private int selectedIndex = -1;
    private TabStyle tabStyle;
    private HeaderHost header;
    private boolean headerVisible = true;

    public static TabView create() {
        return new TabView();
    }

    protected TabView() {
    }

    /** Adds a tab with the content under the title; the first tab added is selected. */
    public Tab addTab(final String title, final Target content) {
        final Tab tab = new Tab(Label.create(title), content);
        tabs.add(tab);
        addChildWidget(content);
        if (selectedIndex < 0) {
            selectedIndex = 0;
        }
        showSelected();
        return tab;
    }

    public List<Tab> getTabs() {
        return Collections.unmodifiableList(tabs);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(final int selectedIndex) {
        if (this.selectedIndex == selectedIndex) {
            return;
        }
        this.selectedIndex = selectedIndex;
        showSelected();
        changed("selectedIndex");
    }

    /** The selected tab's index as a value that bindings can follow and set. */
    public KeyHandle selectedIndexProperty() {
        return new PropertyHandle("selectedIndex", this::getSelectedIndex,
            value -> setSelectedIndex(((Number) value).intValue()));
    }

    public TabStyle getTabStyle() {
        return tabStyle;
    }

    public void setTabStyle(final TabStyle tabStyle) {
        this.tabStyle = tabStyle;
        invalidate();
    }

    public HeaderHost getHeader() {
        return header;
    }

    public void setHeader(final HeaderHost header) {
        this.header = header;
        showHeader();
    }

    public boolean isHeaderVisible() {
        return headerVisible;
    }

    public void setHeaderVisible(final boolean headerVisible) {
        this.headerVisible = headerVisible;
        showHeader();
    }

    private void showHeader() {
        if (header instanceof Target) {
            ((Target) header).setVisible(headerVisible);
        }
        invalidate();
    }

    private void showSelected() {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).getContent().setVisible(i == selectedIndex);
        }
    }
}
