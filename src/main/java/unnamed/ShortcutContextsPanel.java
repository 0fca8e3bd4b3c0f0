/*
 * Panel listing input contexts in a one-column list kept sorted by InputContext.COMPARATOR, with
 * an add button beneath it. create builds the widgets, then activates the panel. The list's items
 * are the contexts field itself, so addContext and removeContext change what is shown. A REFRESH
 * action removes the context of every shown row, and addContextItems fills a menu whose entries
 * each add one scheduler context.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class ShortcutContextsPanel extends ShortcutContextsBase implements PanelLifecycle {
    public static ShortcutContextsPanel create() {
        ShortcutContextsPanel obj = new ShortcutContextsPanel();
        obj.initWidgets();
        obj.activate();

        // Widgets are built before activation, and the assertion checks that activate left the
        // panel active.
        assert Assertions4.check(obj.isActive());

        return obj;
    }

    private WidgetListBuilder widgetModel;
    private final ContextList contexts = new ContextList();

    protected ShortcutContextsPanel() {
    }

    protected final void initWidgets() {
        super.initCore();
        this.initLayout();

        this.widgetModel = WidgetListBuilder.create();

        Column contextColumn = Column.of("name", true);
        contextColumn.setWidgetFactory(new ContextWidgetFactory(this));

        this.widgetModel.addColumn(contextColumn);

        this.widgetModel.setHeaderVisible(true);
        this.widgetModel.setItems(this.contexts);

        // On each refresh, RefreshTask calls refreshContexts, which removes the context of every
        // shown row.
        this.addAction(Actions.create(Trigger.REFRESH, new RefreshTask(this)));
        Toolbar toolbar = Toolbar.create();
        toolbar.add(this.widgetModel);

        IconButton addButton = IconButton.create();
        addButton.setIcon("add.svg");
        addButton.setOpacity(1.0F);
        addButton.setPalette(Icons.getIcon());
        addButton.setSource(Icons.getIcon());
        addButton.setAction(new AddButtonTask(this));
        toolbar.add(addButton);

        Panel contents = Panel.of(toolbar);
        contents.getLayout().setSpacing(70);
        contents.setScrollable(false);
        contents.setExpanding(true);
        this.setRoot(contents);
    }

    public void refreshContexts() {
        UnboundedRowList rows = this.widgetModel.getRows();
        MIBCollection collection = rows.getCollection();
        Object value = collection.getValue();
        // copy first, removing changes the underlying list
        List rowList = new ArrayList((Collection) value);
        Iterator i = rowList.iterator();

        while (i.hasNext()) {
            ListRow row = (ListRow) i.next();
            this.removeContext((InputContext) row.getContext());
        }

    }

    void addContextItems(ItemMenu menu) {
        List contextList = Display2.getScheduler().getContexts();
        Iterator i = contextList.iterator();

        while (i.hasNext()) {
            InputContext context = (InputContext) i.next();
            // Each menu entry is labelled with the context's id and adds that context only when
            // chosen.
            menu.addItem(context.getId(), new ContextAddTask(this, context));
        }

    }

    protected Target createContextWidget(InputContext context) {
        return WidgetListBuilder.createFor(context.getId());
    }

    public void addContext(InputContext context) {
        // keeps the list sorted and free of duplicates
        int index = Collections.binarySearch(this.contexts, context, InputContext.COMPARATOR);
        // When the key is absent, binarySearch returns minus the insertion point minus one. With
        // [A, C] and B it returns -2, so B goes in at index 1. A context already present gives 0
        // or more and is not added again.
        if (index < 0) {
            this.contexts.add(-index - 1, context);
        }

    }

    public void removeContext(InputContext context) {
        // Removes the first equal element if one exists; removing keeps the remaining order, so
        // the list stays sorted.
        this.contexts.remove(context);
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();

        // Checked only while assertions are on; addContext's binary search depends on this order.
        assert Assertions4.check(ListFilters.isSorted(this.contexts, InputContext.COMPARATOR));
    }
}
