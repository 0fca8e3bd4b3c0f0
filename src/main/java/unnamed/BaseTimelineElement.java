package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Deque;
import java.util.List;

/**
 * The element base the timeline elements of this package (the arranger and editor elements)
 * extend. On its own an element keeps its life-cycle state (attached, active, enabled, disposed),
 * the value it stands for and the resources selected in it with the history of that selection, and
 * builds its menu from its default items and its entries. Elements backed by a model override these
 * to hand the calls on to it. (The widgets' BaseTimelineElement is a timeline widget, the level of
 * their timeline editor.)
 */
public abstract class BaseTimelineElement
{
	private boolean attached;
	private boolean active;
	private boolean enabled = true;
	private boolean disposed;
	private Object value;
	private final List<Object> selection = new ArrayList<>();
	private final Deque<List<Object>> undone = new ArrayDeque<>();
	private final Deque<List<Object>> redone = new ArrayDeque<>();

	protected BaseTimelineElement()
	{
	}

	/**
	 * True once the element is attached and until it is released or disposed.
	 */
	public boolean isValid()
	{
		return attached && !disposed;
	}

	protected void onAttach()
	{
		attached = true;
		disposed = false;
	}

	protected void onRelease()
	{
		attached = false;
	}

	protected void onDispose()
	{
		onRelease();
		active = false;
		disposed = true;
	}

	protected void onActivate()
	{
		active = true;
	}

	protected void onDeactivate()
	{
		active = false;
	}

	public boolean isActive()
	{
		return active;
	}

	/**
	 * Activates or deactivates the element through its hooks; a call that doesn't change the
	 * state runs no hook.
	 */
	public void setActive(final boolean activate)
	{
		if (activate == isActive())
			return;
		if (activate)
			onActivate();
		else
			onDeactivate();
	}

	/** Enters the element (as its action callback does when it activates): it becomes active. */
	public void enter()
	{
		setActive(true);
	}

	/** Leaves the element (as its action callback does when it deactivates): it is no longer active. */
	public void exit()
	{
		setActive(false);
	}

	/**
	 * Called when the element comes into view; the element itself draws nothing.
	 */
	protected void onShow()
	{
	}

	/**
	 * Called when the element leaves the view.
	 */
	protected void onHide()
	{
	}

	/**
	 * Called when playback or a gesture over the element starts; the element itself follows none.
	 */
	public void onStart()
	{
	}

	/**
	 * Called when what onStart announced ends.
	 */
	public void onStop()
	{
	}

	public void onEnable()
	{
		enabled = true;
	}

	public void onDisable()
	{
		enabled = false;
	}

	public boolean isEnabledFlag()
	{
		return enabled;
	}

	/**
	 * A disabled or disposed element takes no edits.
	 */
	public boolean isLocked()
	{
		return !enabled || disposed;
	}

	/**
	 * Called once the element's view is made; the element itself draws nothing.
	 */
	protected void onCreateView()
	{
	}

	/**
	 * Called after the element's bounds change; the element itself keeps no layout.
	 */
	protected void onResize()
	{
	}

	/**
	 * Called when what the element shows has changed; the element itself caches nothing.
	 */
	public void onRefresh()
	{
	}

	public void setValue(final Object value)
	{
		this.value = value;
	}

	/**
	 * The value the element stands for, as last set.
	 */
	public Object getResourceValue()
	{
		return value;
	}

	public boolean hasContent()
	{
		return value != null;
	}

	/**
	 * Each change of the selection below keeps the selection it replaces, so undoAction and
	 * redoAction can step through them.
	 */
	private void change(final Runnable edit)
	{
		final List<Object> before = new ArrayList<>(selection);
		edit.run();
		if (!before.equals(selection))
		{
			undone.push(before);
			redone.clear();
		}
	}

	public void setSelection(final Collection resources)
	{
		change(() -> {
			selection.clear();
			for (final Object resource : resources)
			{
				if (!selection.contains(resource))
					selection.add(resource);
			}
		});
	}

	public void selectResourceOf(final Object resource)
	{
		change(() -> {
			if (!selection.contains(resource))
				selection.add(resource);
		});
	}

	public void deselectResourceOf(final Object resource)
	{
		change(() -> selection.remove(resource));
	}

	public void toggleResourceOf(final Object resource)
	{
		change(() -> {
			if (!selection.remove(resource))
				selection.add(resource);
		});
	}

	public boolean isResourceSelected(final Object resource)
	{
		return selection.contains(resource);
	}

	protected void clearSelection()
	{
		change(selection::clear);
	}

	/**
	 * Brings back the selection the last change replaced.
	 */
	protected void undoAction()
	{
		if (undone.isEmpty())
			return;
		redone.push(new ArrayList<>(selection));
		selection.clear();
		selection.addAll(undone.pop());
	}

	/**
	 * Makes again the last change that undoAction took back.
	 */
	protected void redoAction()
	{
		if (redone.isEmpty())
			return;
		undone.push(new ArrayList<>(selection));
		selection.clear();
		selection.addAll(redone.pop());
	}

	/**
	 * True while there is a change of the selection that undoAction can take back.
	 */
	public boolean isModified()
	{
		return !undone.isEmpty();
	}

	/**
	 * The element's edit state: it takes edits while it is active and not locked.
	 */
	public EditState getStatus()
	{
		return () -> isActive() && !isLocked();
	}

	/**
	 * The state of the element as it stands: editable while it is attached and not locked.
	 */
	public EditState getCurrentState()
	{
		return () -> isValid() && !isLocked();
	}

	/**
	 * The state of the selection: editable while something is selected and the element is not
	 * locked.
	 */
	public EditState getSelection()
	{
		return () -> !selection.isEmpty() && !isLocked();
	}

	/**
	 * The state of the place the element stands for: editable while it holds a value and is not
	 * locked.
	 */
	public EditState getCurrentLocation()
	{
		return () -> hasContent() && !isLocked();
	}

	/**
	 * Forgets the selection, its history and the value, as a fresh element has them.
	 */
	protected void resetState()
	{
		selection.clear();
		undone.clear();
		redone.clear();
		value = null;
	}

	/**
	 * The selected resource that is the secondary one of the element: the last one selected.
	 */
	public Object getRes()
	{
		return selection.isEmpty() ? null : selection.get(selection.size() - 1);
	}

	/**
	 * The selected resource that is the primary one of the element: the first one selected.
	 */
	public Object getPrimaryValue()
	{
		return selection.isEmpty() ? null : selection.get(0);
	}

	/**
	 * Builds the element's menu: its own items, then its default items.
	 */
	protected void addMenuItems(final Target target, final MenuContext context, final Collection result)
	{
		addDefaultMenuItems(target, context, result);
	}

	/**
	 * The items every element offers: the entries for the items it holds, with no selector to
	 * scroll them into view.
	 */
	protected void addDefaultMenuItems(final Target target, final MenuContext context, final Collection result)
	{
		addMenuEntries(target, null, result);
	}

	/**
	 * The entries for the items an element holds; a plain element holds no items.
	 */
	protected void addMenuEntries(final Target target, final ItemSelector selected, final Collection entries)
	{
	}

	/**
	 * A plain element has no tool of its own for any slot.
	 */
	protected ToolItem createItem(final ToolSlot slot, final ToolState state)
	{
		return null;
	}

	/**
	 * Called when the selection shown by the element has changed; the plain element keeps nothing
	 * that follows it.
	 */
	protected void onSelectionChanged() {
	}
}
