/*
 * Builds a panel showing a TestRunner's tree of suites and cases, a details pane for the selected
 * node, toolbars for running, stopping, loading and saving results, and a bottom label of counts.
 * create() runs initialize, which registers the view as a listener on the runner and on the tree
 * selection; dispose removes both. Runner events reach onTestFinished and onTestQueued, which
 * rebuild TreeItem paths from node parents to refresh, reveal or select rows. Selection events
 * pass from eventOccurred through onSelectionChanged to selectNode, and each context menu is
 * assembled from the clicked node's type and the runner's suite orderings.
 */
package unnamed;

import com.drarovan.base.geom.Alignment;
import com.drarovan.base.geom.Orientation;
import com.drarovan.windowing_system.FileDialog;
import com.drarovan.windowing_system.FileSelectionMode;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.UiExecutor;

public class TestRunnerView extends ContentView implements TestListener,
 TestQueueListener, TreeContextMenuSource, ParameterValue {

    /**
     * Shared action definition with the id open_test_runner and its icon path, built once when the
     * class loads.
     */
    public static final ActionDefinition openTestRunnerAction = new ActionDefinition("open_test_runner", "action/test_runner.svg", false).build();
    private TestRunner testRunner;
    /**
     * Holds the toolbars and option list that buildToolbar adds through addWidget; initialize
     * wraps it in the top box of the final layout.
     */
    private final LinearLayout rootPanel = LinearLayout.vertical(3);
    private TreeWidget resultTree;

    /**
     * Runs initialize, then afterCreate, then checks the root widget; the isValid call sits inside
     * assert, so it is evaluated only when assertions are enabled.
     */
    public static TestRunnerView create(TestRunner tr) {
        TestRunnerView view = new TestRunnerView();
        view.initialize(tr);
        view.afterCreate();
        assert Assertions.isValid(view.getRootWidget());
        return view;
    }

    /**
     * Protected, so instances come from create or from a subclass, which then has to call
     * initialize to get any content.
     */
    protected TestRunnerView() {
    }

    /**
     * Final, so subclasses cannot reorder the build. The runner is stored before buildToolbar runs
     * because the toolbar binds to the runner's parameters and refresh method.
     */
    protected final void initialize(TestRunner testRunner) {
        super.initBase();
        initRootNode();
        this.testRunner = testRunner;
        // Registers for test events; dispose removes this listener again, so a view that is not
        // disposed keeps receiving them.
        testRunner.addListener(this);
        // Ties the view's run parameter to the runner's status; the run and stop buttons and the
        // Run menu entry take their enabled state from it.
        bindParameter(getRunParameter(), testRunner.getStatusParameter());
        resultTree = TreeWidget.create();
        resultTree.setHeaderVisible(true);
        // Wraps the tree so it expands and fills the left pane of the split panel, and the scroll
        // wrapper around it provides scrolling.
        BoxWidget boxWidget = BoxWidget.create(resultTree, 7);
        boxWidget.setExpand(true);
        boxWidget.setFill(true);
        boxWidget.setRef((TrackItemRef) getCurrentTest().getId());
        ScrollWrapper scrollWrapper = ScrollWrapper.create(boxWidget);
        // The main column renders each node through createSuiteWidget and supplies the node's
        // toString as its text.
        TreeColumn treeColumn = TreeColumn.create("main", true);
        treeColumn.setWidgetFactory(it -> createSuiteWidget((TestNode) it));
        treeColumn.setTextFactory(it -> new TextItemImpl(((TestNode) it).toString()));
        resultTree.addColumn(treeColumn);
        // The time column is pinned to 64 units by equal minimum, maximum and width, and renders
        // through createTestWidget.
        TreeColumn treeColumn1 = TreeColumn.create("time", false);
        treeColumn1.setMinWidth(64);
        treeColumn1.setMaxWidth(64);
        treeColumn1.setWidth(64);
        treeColumn1.setWidgetFactory(it -> createTestWidget((TestNode) it));
        resultTree.addColumn(treeColumn1);
        // The model wraps the runner's root node; build is called only after both columns and the
        // model are in place.
        resultTree.setModel(new TestTreeModel(testRunner.getRoot()));
        resultTree.build();
        resultTree.setContextMenuSource(this);
        // Selection changes reach eventOccurred, which forwards them to onSelectionChanged.
        resultTree.getSelectionModel().getSelectedProperty().addListener(this);
        // The details pane renders the selected node with createDetailsWidget and starts out
        // showing the no-selection label.
        DetailsBuilder details = DetailsBuilder.create();
        details.setRenderer(node -> createDetailsWidget((TestNode) node));
        details.setContent(createNoSelectionWidget());
        bindParameter(details.getTarget(), getTreeParameter());
        // Horizontal split with the scrolling tree first; the splitter sets the first pane's size,
        // starting at 400.
        SplitPanel splitPanel = SplitPanel.create(Orientation.HORIZONTAL,
         scrollWrapper, details);
        splitPanel.setResizeMode(SplitterResizeMode.SPLITTER_SETS_FIRST_SIZE);
        splitPanel.setRef((TrackItemRef) getCurrentTest().getPath());
        splitPanel.setDividerPosition(400.0);
        // rootPanel gets its key before buildToolbar fills it, and statusBox below wraps it as the
        // top strip.
        rootPanel.setKey(DeviceParameterKeys.PANEL);
        buildToolbar();
        BoxWidget statusBox = BoxWidget.create(rootPanel, 3);
        statusBox.setExpand(true);
        statusBox.setRef((TrackItemRef) getCurrentTest().getPath());
        // Label built from alternating captions and the runner's six counts: total, passed,
        // failed, queued, running and clients.
        Label statusLabel = Label.create(new StatusParts("Total Tests: ",
         testRunner.getTotalCount(), "        Passed: ", testRunner
         .getPassedCount(), "        Failed: ", testRunner.getFailedCount(),
         "        Queued: ", testRunner.getQueuedCount(), "        Running: ",
         testRunner.getRunningCount(), "        Clients: ", testRunner
         .getClientCount()));
        // Final layout, top to bottom: the toolbar box, the split panel with tree and details, and
        // then the count label.
        setContent(LinearLayout.vertical(0, new Target[]{statusBox, splitPanel, BoxWidget.create(statusLabel, 3)}));
    }

    /**
     * Shows msg on the status line of the target's top-level window and also prints it to standard
     * error; every copy entry in the context menu passes its text through here.
     */
    static void showMessage(Target target, String msg) {
        StatusLine statusLine = target.getTopLevel().getStatusLine();
        statusLine.showMessage(msg);
        System.err.println(msg);
    }

    @Override
    public void dispose() {
        // Removes the two listeners added in initialize before the base class disposes itself.
        resultTree.getSelectionModel().getSelectedProperty().removeListener(this);
        testRunner.removeListener(this);
        super.dispose();
    }

    /**
     * Placeholder for the details pane while nothing is selected: a centred label inside a
     * BooleanTarget created with both flags true.
     */
    private Target createNoSelectionWidget() {
        Label label = Label.create("No Test Selected");
        label.setAlignment(Alignment.CENTER);
        BooleanTarget ac = BooleanTarget.create(label, true, true);
        ac.setRef((TrackItemRef) getCurrentTest().getTitle());
        return ac;
    }

    /**
     * Builds the details for one node: its path label above a body made of the children list, plus
     * the report for a suite or a run-on label for a case. Example: a case whose getRunOn returns
     * "host" shows the path, "Run on host", then the list; with an empty run-on string the body is
     * the bare list. Any node that is not a TestSuite must be a TestCase, or the cast throws.
     */
    private Target createDetailsWidget(TestNode testNode) {
        Target listWidget = null;
        ListWidget listWidget1 = ListWidget.create();
        listWidget1.setMaxLines(2);
        // Each child row is rendered by showRow, which subclasses can override.
        listWidget1.setRenderer(item -> showRow(testNode, (TestBox) item));
        listWidget1.setItems(testNode.getChildren());
        listWidget = listWidget1;
        if (testNode instanceof TestSuite) {
            LinearLayout container = LinearLayout.createVertical();
            container.add(listWidget1);
            container.add(ValueWidget.of(testNode.buildReport()));
            listWidget = container;
        } else {
            String string = ((TestCase) testNode).getRunOn();
            // getRunOn must not return null, since isEmpty is called on it directly.
            if (!string.isEmpty()) {
                LinearLayout container = LinearLayout.createVertical();
                container.add(Label.create("Run on " + string));
                container.add(listWidget1);
                listWidget = container;
            }
        }
        Label label = Label.create(testNode.getPath());
        LinearLayout container = LinearLayout.createVertical();
        container.add(label);
        container.add(listWidget);
        BoxWidget boxWidget = BoxWidget.create(container, 2);
        boxWidget.setExpand(true);
        boxWidget.setFill(true);
        boxWidget.setRef((TrackItemRef) getCurrentTest().getTitle());
        return ScrollWrapper.create(boxWidget);
    }

    /**
     * Overridable hook; by default each child row becomes a TestCheckWidget for the given parent
     * node.
     */
    protected Target showRow(TestNode testNode, TestBox testBox) {
        return TestCheckWidget.create(testNode, testBox);
    }

    /**
     * Fills rootPanel in this order: the run, stop and refresh toolbar, the load, load-previous
     * and save toolbar, the Follow toggle, the row of runner option toggles, and the
     * recent-results list. It reads testRunner, so it must run after the runner is assigned.
     */
    protected void buildToolbar() {
        LinearLayout mainToolbar = LinearLayout.createHorizontal();
        IconButton runButton = IconButton.create();
        runButton.setIcon("transport_play.svg");
        runButton.setAction(this::runAll);
        runButton.setPosition(PositionExtractor.getInstance());
        runButton.setKey(DeviceParameterKeys.TOOL_BUTTON);
        // Run is enabled only while the run parameter is false, the inverse of the stop binding
        // below, so exactly one of the two buttons is enabled at a time.
        bindParameter(runButton.enabledProperty(), new InvertedBooleanParameter(getRunParameter()));
        mainToolbar.add(runButton);
        IconButton stopButton = IconButton.createWithText("");
        stopButton.setIcon("transport_stop.svg");
        stopButton.setAction(this::stopRun);
        stopButton.setPosition(PositionExtractor.getInstance());
        stopButton.setKey(DeviceParameterKeys.TOOL_BUTTON);
        bindParameter(stopButton.enabledProperty(), getRunParameter());
        mainToolbar.add(stopButton);
        IconButton refreshTests = IconButton.createWithText("");
        refreshTests.setIcon("refresh.svg");
        // Refresh calls the runner directly and has no enabled binding, unlike run and stop.
        refreshTests.setAction(testRunner::refresh);
        refreshTests.setPosition(PositionExtractor.getInstance());
        refreshTests.setKey(DeviceParameterKeys.TOOL_BUTTON);
        mainToolbar.add(refreshTests);
        addWidget(mainToolbar);
        LinearLayout actionToolbar = LinearLayout.createHorizontal();
        // Both load buttons use the same icon; only their tooltips and actions tell them apart.
        IconButton loadState = IconButton.create();
        loadState.setIcon("action/open.svg");
        loadState.setTooltip("Load test results");
        loadState.setAction(this::openResults);
        loadState.setPosition(PositionExtractor.getInstance());
        loadState.setKey(DeviceParameterKeys.TOOL_BUTTON);
        actionToolbar.add(loadState);
        IconButton loadPreviousState = IconButton.create();
        loadPreviousState.setIcon("action/open.svg");
        loadPreviousState.setTooltip("Load previous test results");
        loadPreviousState.setAction(this::openPreviousResults);
        loadPreviousState.setPosition(PositionExtractor.getInstance());
        loadPreviousState.setKey(DeviceParameterKeys.TOOL_BUTTON);
        actionToolbar.add(loadPreviousState);
        IconButton saveState = IconButton.create();
        saveState.setIcon("action/save.svg");
        saveState.setTooltip("Save test results");
        saveState.setAction(this::saveResults);
        saveState.setPosition(PositionExtractor.getInstance());
        saveState.setKey(DeviceParameterKeys.TOOL_BUTTON);
        actionToolbar.add(saveState);
        addWidget(actionToolbar);
        ToggleButton number = ToggleButton.createToggle("Follow");
        number.setPosition(PositionExtractor.getInstance());
        number.setKey(DeviceParameterKeys.TOOL_BUTTON);
        // The Follow toggle is bound to the view's follow parameter rather than to a runner
        // parameter.
        bindParameter(number.getTarget(), getFollowParameter());
        addWidget(number);
        // Each toggle in this row is bound to the runner parameter that matches its caption.
        LinearLayout autoCorrectTools = LinearLayout.createHorizontal();
        ToggleButton ignoreTimeouts = ToggleButton.createToggle("Ignore Timeouts");
        ignoreTimeouts.setPosition(PositionExtractor.getInstance());
        ignoreTimeouts.setKey(DeviceParameterKeys.TOOL_BUTTON);
        bindParameter(ignoreTimeouts.getTarget(), testRunner.isIgnoreTimeouts());
        autoCorrectTools.add(ignoreTimeouts);
        ToggleButton breakOnAssert = ToggleButton.createToggle("Break on assert");
        breakOnAssert.setPosition(PositionExtractor.getInstance());
        breakOnAssert.setKey(DeviceParameterKeys.TOOL_BUTTON);
        bindParameter(breakOnAssert.getTarget(), testRunner.isBreakOnAssert());
        autoCorrectTools.add(breakOnAssert);
        ToggleButton breakOnError = ToggleButton.createToggle("Break on error");
        breakOnError.setPosition(PositionExtractor.getInstance());
        breakOnError.setKey(DeviceParameterKeys.TOOL_BUTTON);
        bindParameter(breakOnError.getTarget(), testRunner.isBreakOnError());
        autoCorrectTools.add(breakOnError);
        ToggleButton breakOnWarning = ToggleButton.createToggle("Break on warning");
        breakOnWarning.setPosition(PositionExtractor.getInstance());
        breakOnWarning.setKey(DeviceParameterKeys.TOOL_BUTTON);
        bindParameter(breakOnWarning.getTarget(), testRunner.isBreakOnWarning());
        autoCorrectTools.add(breakOnWarning);
        ToggleButton autoCorrect = ToggleButton.createToggle("Auto Correct");
        autoCorrect.setPosition(PositionExtractor.getInstance());
        autoCorrect.setKey(DeviceParameterKeys.TOOL_BUTTON);
        bindParameter(autoCorrect.getTarget(), testRunner.isAutoCorrect());
        autoCorrectTools.add(autoCorrect);
        addWidget(autoCorrectTools);
        ListWidget allResultWidgets = ListWidget.createWithDefaults();
        allResultWidgets.setMaxLines(-1);
        allResultWidgets.setSelectable(true);
        // Every recent result is drawn through OptionWidgetFactory, so each item must be an
        // OptionItem or the cast there throws.
        allResultWidgets.setRenderer(new OptionWidgetFactory(this));
        allResultWidgets.setItems(testRunner.getRecentResults());
        addWidget(allResultWidgets);
    }

    /**
     * Only CheckOption items are handled; each becomes a toggle bound to the option's parameter.
     * Any other item fails the assertion when assertions are enabled and otherwise yields null.
     */
    protected Target createOptionWidget(OptionItem optionItem) {
        if (optionItem instanceof CheckOption) {
            ToggleButton toggle = ToggleButton.create();
            toggle.setText(optionItem.getName());
            toggle.setPosition(PositionExtractor.getInstance());
            toggle.setKey(Icons.getDefault());
            bindParameter(toggle.getTarget(), ((CheckOption) optionItem).getParameter());
            return toggle;
        }
        assert Assertions.check(false);
        return null;
    }

    /**
     * Appends to rootPanel, after everything buildToolbar has already added.
     */
    public void addWidget(Target target) {
        rootPanel.add(target);
    }

    private void runAll() {
        // Runs the whole tree by passing the root as the only node.
        runTests(testRunner.getRoot());
    }

    private void runTests(TestNode... tests) {
        // Wraps the nodes in a fixed-size list and passes null as the runner's second argument.
        testRunner.runTests(Arrays.asList(tests), null);
    }

    @Override
    public void onTestFinished(TestCase testCase, TestConnection connection, TestRunner testRunner) {
        // If the case's parent chain has completed suites below the root, the topmost of them has
        // its row refreshed when visible; otherwise the case is selected, and only while enabled
        // is true. Example: root > A > B > case with B complete and A not: findTopSuite returns B,
        // and B's row is refreshed.
        TestSuite parent = findTopSuite(testCase.getParent());
        if (parent != null) {
            TreeItem item = createTreeItem(parent);
            if (resultTree.isItemVisible(item)) {
                resultTree.refreshItem(item);
            }
        } else if (enabled) {
            addTest(testCase);
        }
    }

    // Climbs from the given suite while it has a parent and its two counts are equal.
    private TestSuite findTopSuite(TestSuite parent) {
        TestSuite result = null;
        // Stops at the first suite whose counts differ, so a complete suite above an incomplete
        // one is never reached, and the root, having no parent, is never returned. Null means the
        // direct parent is itself incomplete or is the root.
        for (TestSuite suite = parent; suite != null && suite.getParent() != null
                && suite.getSize() == suite.getCompletedCount(); suite = suite.getParent()) {
            result = suite;
        }
        return result;
    }

    /** Whether the view has a runner to count its tests (tests are added only then). */
    private boolean getTestCount() {
        return testRunner != null;
    }

    public void addTest(TestNode testNode) {
        // The assert runs only with assertions enabled. The row is expanded only for enabled nodes
        // that are not already expanded, then selected and scrolled into view.
        assert Assertions.check(getTestCount());
        TreeItem item = createTreeItem(testNode);
        if (testNode.isEnabled() && !resultTree.isExpanded(item)) {
            resultTree.expand(item);
        }
        TreeSelectionModel selectionModel = resultTree.getSelectionModel();
        selectionModel.setSelected(item);
        resultTree.scrollTo(item);
    }

    private TreeItem createTreeItem(TestNode testNode) {
        // Builds the TreeItem path recursively, each call wrapping its parent's item; a node at
        // depth 3 yields a chain of four items headed by the parentless root.
        TestSuite parent = testNode.getParent();
        if (parent != null) {
            return new TreeItem(createTreeItem(parent), testNode);
        }
        return new TreeItem(testNode);
    }

    private void stopRun() {
        testRunner.stop();
    }

    @Override
    public void addContextMenuItems(ContextMenu contextMenu, TreeItem item,
            List selection, DragPoint dragPoint) {
        Object value = item.getValue();
        if (value instanceof TestNode) {
            ActionMenuItem runItem = contextMenu.addItem("Run",
                    () -> runTests(selectedTests(selection)));
            bindParameter(runItem.getTarget(), new InvertedBooleanParameter(getRunParameter()));
        }
        if (value instanceof TestCase) {
            TestCase tc = (TestCase) value;

            for (String name : testRunner.getSuiteNames()) {
                List<TestCase> cList = testRunner.getTests(name);
                // For each named ordering that contains this case, offers running from the case to
                // the end of that ordering. Example: the case at index 2 of a 5-test list gives a
                // sub of 3; when the case is last, sub has 1 and no entry is added.
                final int idx = cList.indexOf(tc);
                if (idx >= 0) {
                    List<TestCase> sub = cList.subList(idx, cList.size());
                    if (sub.size() > 1) {
                        contextMenu.addItem("Run Tests in same order as " + name + " from here",
                                () -> testRunner.runTests(sub, null));
                    }
                }
            }
        }
        if (value instanceof TestSuite) {
            TestSuite testSuite = (TestSuite) value;

            int failed = testSuite.getFailedCount();
            if (failed > 0) {
                contextMenu.addItem("Run Failed Tests (" + failed + ")", testSuite::runFailedTests);
            }
            int notRun = testSuite.getNotRunCount();
            if (notRun > 0) {
                contextMenu.addItem("Run Tests Not Yet Run (" + notRun + ")", testSuite::runNotRunTests);
            }
            int timedOut = testSuite.getTimedOutCount();
            if (timedOut > 0) {
                // Reruns only cases whose status value is TIMED_OUT; the filter casts each test to
                // TestCase, so the suite must yield cases here.
                contextMenu.addItem("Rerun Tests That Timed Out (" + timedOut + ")", () -> testRunner.runTests(testSuite.filter(
                        test -> ((TestCase) test).getStatus().getValue() == TestStatus.TIMED_OUT), null));
            }
            // The ordering options and the clipboard entry appear only for suites with more than
            // one test.
            if (testSuite.getSize() > 1) {
                contextMenu.addItem("Run Tests in reverse order", testSuite::runTestsReversed);
                contextMenu.addItem("Run Tests in random order", testSuite::runTestsShuffled);
                Clipboard clipboard = getHost().getStatusLine().getClipboard();
                if (clipboard != null) {
                    String text = clipboard.getText();
                    if (text != null && !text.isEmpty()) {
                        // Clipboard text is split by IntParser.split into names; each name found
                        // under the root and lying below this suite is kept, the rest are dropped,
                        // and the entry appears only if at least one matched.
                        String[] str = IntParser.split(text);
                        List<TestNode> nodes = new ArrayList<>();
                        for (String sel : str) {
                            TestNode nd = testRunner.getRoot().findReporter(sel);
                            if (nd != null && nd.isDescendantOf(testSuite)) {
                                nodes.add(nd);
                            }
                        }
                        if (!nodes.isEmpty()) {
                            contextMenu.addItem("Run Test names copied to clipboard (" + nodes.size() + ")",
                                    () -> testRunner.runTests(nodes, null));
                        }
                    }
                }
            }
            for (String name : testRunner.getSuiteNames()) {
                // Unlike the case-level variant, this takes every test of the ordering below this
                // suite; the stream filter keeps the ordering's sequence.
                List<TestCase> sub = testRunner.getTests(name).stream()
                        .filter(test -> test.isDescendantOf(testSuite)).toList();
                if (!sub.isEmpty()) {
                    contextMenu.addItem("Run Tests in same order as " + name,
                            () -> testRunner.runTests(sub, null));
                }
            }
            List<Integer> ids = testSuite.getSortedIds();
            // The phase submenu appears only for two or more ids; each entry runs that phase with
            // a predicate that accepts every case.
            if (ids.size() > 1) {
                ContextMenu phaseMenu = ContextMenu.create(this);
                for (int id : ids) {
                    phaseMenu.addItem("Phase " + id, () -> testSuite.runPhase(id, null, (Predicate<TestCase>) t -> true));
                }
                contextMenu.addItem("Run Test Phase", phaseMenu);
            }
        }
        if (value instanceof TestNode) {
            TestNode testNode = (TestNode) value;
            String name = testNode.getPath();
            contextMenu.addItem("Copy Test Name", () -> showMessage(this, name));
            if (testNode instanceof TestSuite) {
                TestSuite suite = (TestSuite) testNode;
                contextMenu.addItem("Copy Summary", () -> showMessage(this,
                        testNode.buildReport().getSummary(EnumSet.allOf(ReportSection.class))));

                // For each ordering, the summary covers only that ordering's tests below this
                // suite, added in ordering sequence to a fresh SummaryBuilder.
                for (String suiteName : testRunner.getSuiteNames()) {
                    List<TestCase> sub = testRunner.getTests(suiteName).stream().filter(t -> t.isDescendantOf(suite)).toList();
                    if (!sub.isEmpty()) {
                        contextMenu.addItem("Copy Summary for tests run by " + suiteName, () -> {
                            SummaryBuilder summaryBuilder = new SummaryBuilder();
                            for (TestCase test : sub) {
                                summaryBuilder.add(test);
                            }
                            showMessage(this,
                                    summaryBuilder.getSummary(EnumSet.allOf(ReportSection.class)));
                        });
                    }

                }
            } else {
                contextMenu.addItem("Copy Checks and Stack Traces",
                        () -> showMessage(this, testNode.getChecks(true)));
            }
            List<String> messages = testNode.getMessages();
            // Each message becomes an entry that applies that fix to the node; the heading label
            // is added only when at least one message exists.
            if (!messages.isEmpty()) {
                contextMenu.addLabel("Auto Correct Expected Test Data");
                for (String msg : messages) {
                    contextMenu.addItem(msg, () -> testNode.applyFix(msg));
                }
            }
        }
        if (value instanceof TestSuite) {
            TestSuite testSuite = (TestSuite) value;
            contextMenu.addItem("Copy all test names", () -> {
                StringBuilder buf = new StringBuilder();
                // The newline goes before every path except the first, since it is added only once
                // the buffer is non-empty, so two cases give their two paths on two lines with no
                // trailing newline.
                testSuite.forEach((Consumer<TestCase>) test -> {
                    if (buf.length() > 0) {
                        buf.append('\n');
                    }
                    buf.append(test.getPath());
                });
                showMessage(this, buf.toString());
            });
            contextMenu.addItem("Copy all test names below", () -> {
                StringBuilder buf = new StringBuilder();
                // Same joining as above, but each name is relative to this suite through
                // getNameFrom.
                testSuite.forEach((Consumer<TestCase>) test -> {
                    if (buf.length() > 0) {
                        buf.append('\n');
                    }
                    buf.append(test.getNameFrom(testSuite));
                });
                showMessage(this, buf.toString());
            });
            for (String name : testRunner.getSuiteNames()) {
                // Lists paths only for that ordering's tests below this suite, in ordering
                // sequence.
                List<TestCase> sub = testRunner.getTests(name).stream().filter(t -> t.isDescendantOf(testSuite)).toList();
                if (!sub.isEmpty()) {
                    contextMenu.addItem("Copy test names run by " + name, () -> {
                        StringBuilder buf = new StringBuilder();
                        for (TestCase test : sub) {
                            if (buf.length() > 0) {
                                buf.append('\n');
                            }
                            buf.append(test.getPath());
                        }
                        showMessage(this, buf.toString());
                    });
                }
            }
        }
    }

    /**
     * Keeps only TreeItems that hold TestNode values; every selection entry must be a TreeItem or
     * the cast throws. If nothing qualifies the array is empty, and Run then passes an empty list.
     */
    private TestNode[] selectedTests(List selection) {
        List<TestNode> list = new ArrayList<>();
        for (Object obj : selection) {
            TreeItem item = (TreeItem) obj;
            Object value = item.getValue();
            if (value instanceof TestNode) {
                list.add((TestNode) value);
            }
        }
        return list.toArray(new TestNode[list.size()]);
    }

    /** Sets the icon's flag to the node's state, as the icon's descriptor sets it, so the icon shows it. */
    protected void bindBoolean(BooleanValueParameter flag, boolean value) {
        IconWidgetTest.INSTANCE.setProperty((TestCheckIcon) flag.getOwner(), flag.getInternalParameter().getId(), value);
    }

    public Target createSuiteWidget(TestNode testNode) {
        // The root row is labelled All Tests because it has no parent; other rows show the node's
        // name.
        Target l = TreeWidget.createCellLabel(testNode.getParent() == null ? "All Tests" : testNode.getName());
        l.setWeight(0.5f);
        TestCheckIcon icon = TestCheckIcon.create();
        icon.setWeight(0.5f);
        // The icon's three flags are set from the node's selected, running and passed state as
        // they stand when the cell is built.
        bindBoolean(icon.getSelectedIcon(), testNode.isSelected());
        bindBoolean(icon.getRunningIcon(), testNode.isRunning());
        bindBoolean(icon.getPassedIcon(), testNode.isPassed());
        return LinearLayout.horizontal(3, new Target[]{icon, l});
    }

    public Target createTestWidget(TestNode testNode) {
        // Shows the node's value formatted, or blank text when the value is exactly 0.0.
        Label l = Label.create(new FormattedRealValue(testNode.getValueHolder(),
                (Function<Double, String>) d -> d.doubleValue() != 0.0 ? Formatter.format(d.doubleValue()) : ""));
        l.setWeight(0.5f);
        TestCheckIcon icon = TestCheckIcon.create();
        icon.setWeight(0.5f);
        bindBoolean(icon.getSelectedIcon(), testNode.isSelected());
        bindBoolean(icon.getRunningIcon(), testNode.isRunning());
        bindBoolean(icon.getPassedIcon(), testNode.isPassed());
        return l;
    }

    public void openResults() {
        // File-only dialog filtered to the results format; a selected file is loaded into the
        // runner, and a null selection does nothing.
        FileDialog loadState = openFileDialog();
        loadState.setTitle("Load Test Results");
        loadState.addFilter(ResultsFileFormat.instance());
        loadState.setMode(FileSelectionMode.FILE_ONLY);
        loadState.addListener(dialog -> {
            File file = dialog.getSelectedFile();
            if (file != null) {
                loadResults(file);
            }
        });
        loadState.show();
    }

    public void loadResults(File file) {
        // IO failures are logged and not rethrown, so callers get no sign that loading failed.
        try {
            testRunner.load(file);
        } catch (IOException exc) {
            Assertions.LOG.error("Could not load test results", exc);
        }
    }

    public void openPreviousResults() {
        // Same flow as openResults, but the chosen file goes to loadPreviousResults.
        FileDialog loadState = openFileDialog();
        loadState.setTitle("Load Previous Test Results");
        loadState.addFilter(ResultsFileFormat.instance());
        loadState.setMode(FileSelectionMode.FILE_ONLY);
        loadState.addListener(dialog -> {
            File file = dialog.getSelectedFile();
            if (file != null) {
                loadPreviousResults(file);
            }
        });
        loadState.show();
    }

    public void loadPreviousResults(File file) {
        try {
            // Same error handling as loadResults, but calls the runner's loadPrevious.
            testRunner.loadPrevious(file);
        } catch (IOException exc) {
            Assertions.LOG.error("Could not load test results", exc);
        }
    }

    public void saveResults() {
        // Save-mode dialog; the chosen file goes through saveResultsTo, which may append an
        // extension.
        FileDialog sampleDlg = openFileDialog();
        sampleDlg.setTitle("Save Test Runner State");
        sampleDlg.setMode(FileSelectionMode.FILE_ONLY);
        sampleDlg.addFilter(ResultsFileFormat.instance());
        sampleDlg.setSaveMode(true);
        sampleDlg.addListener(dialog -> {
            File file = dialog.getSelectedFile();
            if (file != null) {
                saveResultsTo(file);
            }
        });
        sampleDlg.show();
    }

    private void saveResultsTo(File f) {
        File result = f;
        // Example: a name the format does not accept, such as report, becomes report plus a dot
        // and the format's default extension, while an accepted name is kept. Save failures are
        // logged, not rethrown.
        if (!ResultsFileFormat.instance().accepts(f)) {
            result = new File(f.getPath() + "." + ResultsFileFormat.instance().getDefaultExtension());
        }
        try {
            testRunner.save(result);
        } catch (IOException exc) {
            Assertions.LOG.error("Could not save test results", exc);
        }
    }

    @Override
    public void onTestQueued(TestNode item) {
        // Reveals and selects the queued node's row and refreshes the selection, then queues a
        // layout update through UiExecutor.asyncExec.
        TreeItem treeItem = getRootItem(item);
        resultTree.reveal(treeItem);
        TreeSelectionModel selectionModel = resultTree.getSelectionModel();
        selectionModel.setSelected(treeItem);
        selectionModel.refresh();
        UiExecutor.getInstance().asyncExec(() -> {
            resultTree.updateLayout();
        });
    }

    /**
     * Like createTreeItem, but the chain is anchored at the tree's own root item rather than a new
     * item for the parentless node.
     */
    private TreeItem getRootItem(TestNode item) {
        TestSuite p = item.getParent();
        if (p == null) {
            return resultTree.getRootItem();
        }
        return new TreeItem(getRootItem(p), item);
    }

    public void onSelectionChanged(EventArgs xo) {
        // Every selection event must carry a TreeItem; values that are not TestNodes are ignored.
        TreeItem item = (TreeItem) xo.getValue();
        Object value = item.getValue();
        if (value instanceof TestNode) {
            selectNode((TestNode) value);
        }
    }

    @Override
    public void eventOccurred(Object arg) {
        onSelectionChanged((EventArgs) arg);
    }
}
