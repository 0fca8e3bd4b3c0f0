/*
 * Shows the panel's current value as a one-column list and rebuilds that list whenever the value
 * changes. onValueSet passes the new value to buildParameterList. That method unhooks the shared
 * event handler from the old list, then either clears the list and its adapter for a null value or
 * builds a new list wired to the handler, with an adapter over the value. The adapter is exposed
 * as the controller, and dispose unhooks the handler before the superclass runs.
 */
package unnamed;

public class ParameterListPanel extends ValuePanel implements ParameterView {
    private ListWidget parameterListView;
    private ParameterListAdapter parameterListModel;
    /**
     * One handler serves every list this panel builds; it is removed from each old list so that a
     * discarded list stops forwarding events to it.
     */
    private ParameterValue valueListener = new ParameterListEventHandler(this);

    public static ParameterListPanel create() {
        ParameterListPanel panel = new ParameterListPanel();
        panel.initView();
        panel.finishInit();
        assert AssertUtil.checkState(panel.isInitialized());
        return panel;
    }

    protected ParameterListPanel() {
    }

    protected final void initView() {
        // Panel setup must come before rebuild.
        super.initPanel();
        this.rebuild();
    }

    private Target buildParameterList(Object modelObject) {
        if (parameterListView != null) {
            // The handler is unhooked before the field is replaced, because afterwards no
            // reference to the old list remains.
            parameterListView.removeListener(valueListener);
        }

        if (modelObject == null) {
            parameterListView = null;
            parameterListModel = null;
            return null;
        } else {
            parameterListView = ListWidget.create();
            parameterListView.setRowHeight(30);
            parameterListView.setStyle((ListStyle) getTheme().getListStyles().get("Parameter List"));
            parameterListView.setFont((FontSpec) getFonts().getSmall());
            parameterListView.addListener(valueListener);
            // The adapter is built from currentValue but sourced from modelObject; onValueSet
            // passes currentValue, so there both are the same value.
            parameterListModel = new ParameterListAdapter(currentValue);
            parameterListModel.setSource(modelObject);
            parameterListView.setHeaderVisible(false);
            parameterListView.setScrollable(false);
            // A single column with an empty title and the header hidden; its cells are drawn by
            // the adapter's renderer.
            ListColumn pt = ListColumn.create("", false);
            pt.setCellRenderer(parameterListModel.createCellRenderer());
            parameterListView.addColumn(pt);
            parameterListView.setModel(parameterListModel);
            parameterListView.setFillWidth(true);

            return parameterListView;
        }
    }

    /** The list model that drives the panel's list; null while the panel shows no value. */
    @Override
    public Object getController() {
        return parameterListModel;
    }

    @Override
    public void dispose() {
        if (parameterListView != null) {
            parameterListView.removeListener(valueListener);
            // The adapter field is left as it is, so getController still returns it after dispose.
            parameterListView = null;
        }
        super.dispose();
    }

    @Override
    protected void onValueSet(Object oldValue) {
        super.onValueSet(oldValue);
        // Replaces the panel content with the new list, or with null when the value is null.
        this.setContent(this.buildParameterList(currentValue));
    }
}
