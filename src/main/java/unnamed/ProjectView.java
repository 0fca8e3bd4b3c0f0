package unnamed;

/**
 * The view a project is shown in (the project's "view" part): the selection of its arranger, with
 * the action context the arranger's edits are made in. It is the project's selection too (its
 * "selection" part), whose tracks can be grouped and whose groups taken apart.
 */
public class ProjectView extends CurveShape implements ItemSelection {
    private final Project2 project;
    private final ActionContext actionContext;
    private com.drarovan.flt.document.core.master.device.ParameterHolder parameterHolder;

    public ProjectView(final Project2 project) {
        this.project = project;
        this.actionContext = new EditActionContext(project, "Arranger", false);
        this.actionContext.setFocus(this);
        this.actionContext.setSelection(this);
    }

    @Override
    public Project2 getProject() {
        return project;
    }

    @Override
    public ActionContext getActionContext() {
        return actionContext;
    }

    /** The key the view is kept under in its project. */
    @Override
    public String getKey() {
        return "view";
    }

    @Override
    public ClipObserver getObserver() {
        return (ClipObserver) getAdapter(ClipObserver.class);
    }

    @Override
    public SelectedCurvePoint getTarget() {
        return (SelectedCurvePoint) getAdapter(SelectedCurvePoint.class);
    }

    @Override
    public ArrangementEditor getViewId() {
        return (ArrangementEditor) getAdapter(ArrangementEditor.class);
    }

    @Override
    public AbstractSelectionBehavior getSelectionBehavior() {
        return (AbstractSelectionBehavior) getAdapter(AbstractSelectionBehavior.class);
    }

    @Override
    public Binding2 getBinding() {
        return (Binding2) getAdapter(Binding2.class);
    }

    /** The view's adapter to the type: the view itself where it is one, else its model object's. */
    @Override
    public Object getAdapter(final Class type) {
        return super.getAdapter(type);
    }

    @Override
    public String format(final double value) {
        return format(value, false, false);
    }

    /** The value as text; with the sign forced, a positive value starts with "+"; shortened, it has no fraction. */
    @Override
    public String format(final double value, final boolean forceSign, final boolean shortForm) {
        final String text = shortForm ? Long.toString(Math.round(value)) : Double.toString(value);
        return forceSign && value > 0 ? "+" + text : text;
    }

    /** The number the text holds, or the fallback where it holds none. */
    @Override
    public double parse(final String text, final double fallback) {
        try {
            return Double.parseDouble(text.trim());
        } catch (final NumberFormatException e) {
            return fallback;
        }
    }

    /** Events of the project's own edits are the view's. */
    @Override
    public boolean accepts(final NotifyEvent event) {
        return event != null;
    }

    /** Selects the one item in place of what was selected (nothing when it is null). */
    @Override
    public void select(final Object item) {
        setAll(item != null ? java.util.List.of(item) : java.util.List.of());
    }

    @Override
    public Object getItem(final int index) {
        return getItems().get(index);
    }

    @Override
    public void setParameterHolder(final com.drarovan.flt.document.core.master.device.ParameterHolder holder) {
        this.parameterHolder = holder;
    }

    public com.drarovan.flt.document.core.master.device.ParameterHolder getParameterHolder() {
        return parameterHolder;
    }

    /** The first selected track, or null while no track is selected. */
    @Override
    public AbstractTrack getSelectedObject() {
        for (final Object item : getItems()) {
            if (item instanceof AbstractTrack) {
                return (AbstractTrack) item;
            }
        }
        return null;
    }

    @Override
    public int getCount() {
        return getItems().size();
    }

    @Override
    public void add(final Object item) {
        addItem(item);
    }

    /**
     * Moves the selected tracks, in their order, into a new group that takes the place of the first
     * of them in its group; the new group is then the selection.
     */
    @Override
    public void group() {
        final java.util.List<AbstractTrack> tracks = new java.util.ArrayList<>();
        for (final Object item : getItems()) {
            if (item instanceof AbstractTrack && ((AbstractTrack) item).getParent() instanceof DeviceEventSink) {
                tracks.add((AbstractTrack) item);
            }
        }
        if (tracks.isEmpty()) {
            return;
        }
        final DeviceEventSink parent = (DeviceEventSink) tracks.get(0).getParent();
        int index = parent.indexOfTrack(tracks.get(0));
        final DeviceEventSink group = parent.createGroup();
        for (final AbstractTrack track : tracks) {
            final DeviceEventSink owner = (DeviceEventSink) track.getParent();
            if (owner == parent && parent.indexOfTrack(track) < index) {
                index--;
            }
            owner.removeTrack(track);
            group.attachTrack(track);
        }
        parent.addTrack(index, group);
        setAll(java.util.List.of(group));
    }

    /**
     * Takes each selected group apart: its tracks take its place in its own group, in their order;
     * they are then the selection.
     */
    @Override
    public void ungroup() {
        final java.util.List<Object> freed = new java.util.ArrayList<>();
        for (final Object item : getItems()) {
            if (item instanceof DeviceEventSink && ((DeviceEventSink) item).getParent() instanceof DeviceEventSink) {
                final DeviceEventSink group = (DeviceEventSink) item;
                final DeviceEventSink parent = (DeviceEventSink) group.getParent();
                int index = parent.indexOfTrack(group);
                parent.removeTrack(group);
                for (final AbstractTrack track : new java.util.ArrayList<AbstractTrack>((java.util.List<AbstractTrack>) group.getMainTracks())) {
                    group.removeTrack(track);
                    parent.addTrack(index++, track);
                    freed.add(track);
                }
            }
        }
        setAll(freed);
    }
}
