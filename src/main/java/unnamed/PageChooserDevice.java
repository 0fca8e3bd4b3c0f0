/*
 * Holds the state a timeline element's block reports and asks for, in plain fields and three
 * collections: the chosen resources in insertion order, action availability by name, and the parts
 * the block is given by role. Setters and edit actions call changed with a key (an action name,
 * "selection", "transposition", "gain", "state" and others), so handles bound under that key hear
 * of the change. Life-cycle callbacks only set flags, and a few also redraw. Edit actions are not
 * carried out here: they are appended to requestedEdits for the owner, while transposition, gain
 * and time scale accumulate until reset.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.ListExpression;
import com.drarovan.ramona.core.Res;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The page chooser device, and the block of state and actions its timeline element delegates to
 * ({@link ValueBlock}): the resources chosen, the transposition and gain steps asked for, the
 * element's life-cycle state and whether each of its menu actions is available.
 */
public class PageChooserDevice extends AbstractDeviceBase3 implements ItemAccess {
	/** Whether each menu action is available, by the action's name; an action never set is not. */
	private final Map<String, Boolean> availableActions = new HashMap<>();
	/** The resources chosen, in the order they were chosen. */
	private final Set<Res> selectedResources = new LinkedHashSet<>();
	/** The transposition asked for, in semitones. */
	private int transposition;
	/** The gain change asked for, in decibels. */
	private double gainDb;
	/**
	 * Life-cycle flags set by the on... callbacks; enabled starts true and the others start false.
	 */
	private boolean active;
	private boolean started;
	private boolean shown;
	private boolean enabled = true;
	private boolean viewCreated;
	private boolean released;
	private boolean locked;
	private boolean muted;
	/**
	 * reversed and patternReversed are toggled, so two calls restore the state; the other edit
	 * flags are set to fixed values.
	 */
	private boolean reversed;
	private boolean patternReversed;
	private boolean grouped;
	private boolean frozen;

	/** Whether the named menu action is available. */
	public boolean isActionAvailable(final String action)
	{
		// An action never set, or one removed by clearOverrides, reads false.
		return availableActions.getOrDefault(action, Boolean.FALSE);
	}

	/** Makes the named menu action available or not; the action's handle listeners are told. */
	public void setActionAvailable(final String action, final boolean available)
	{
		availableActions.put(action, available);
		// The change is reported under the action's own name, the same key actionHandle builds its
		// handle with.
		changed(action);
	}

	private KeyHandle actionHandle(final String action)
	{
		// Each call builds a new handle. The setter stores true only for Boolean.TRUE, so null or
		// the string "true" makes the action unavailable.
		return new PropertyHandle(action, () -> isActionAvailable(action), value -> setActionAvailable(action, Boolean.TRUE.equals(value)));
	}

	// Selection

	@Override
	public void setSelection(final Collection collection)
	{
		// Replaces the whole selection and always reports it, even when the contents did not
		// change. Each item is cast to Res as it is added, so a non-Res item throws only after the
		// selection was cleared and the earlier items added.
		selectedResources.clear();
		for (final Object item : collection)
		{
			// The set keeps the first position of a duplicated item.
			selectedResources.add((Res) item);
		}
		onSelectionChanged();
	}

	@Override
	public boolean isSelected(final Res res)
	{
		return selectedResources.contains(res);
	}

	@Override
	public SelectionState getSelectionState(final Res res)
	{
		return isSelected(res) ? SelectionState.SELECTED : SelectionState.NOT_SELECTED;
	}

	@Override
	public void selectResource(final Res res)
	{
		// Reports a change only when the resource was not already chosen.
		if (selectedResources.add(res))
		{
			onSelectionChanged();
		}
	}

	@Override
	public void deselectResource(final Res res)
	{
		// Reports a change only when the resource was actually chosen.
		if (selectedResources.remove(res))
		{
			onSelectionChanged();
		}
	}

	@Override
	public void toggleResource(final Res res)
	{
		// Goes through select or deselect, so exactly one "selection" change is reported.
		if (isSelected(res))
		{
			deselectResource(res);
		}
		else
		{
			selectResource(res);
		}
	}

	@Override
	public void onSelectionChanged()
	{
		changed("selection");
	}

	// Transposition and gain

	/** The transposition asked for, in semitones. */
	public int getTransposition()
	{
		return transposition;
	}

	private void transpose(final int semitones)
	{
		// Steps accumulate: up, up, then octave down gives 1 + 1 - 12 = -10. transposeUp and
		// transposeDown step by one semitone, like the semitone methods.
		transposition += semitones;
		changed("transposition");
	}

	@Override
	public void transposeSemitoneUp()
	{
		transpose(1);
	}

	@Override
	public void transposeSemitoneDown()
	{
		transpose(-1);
	}

	@Override
	public void transposeOctaveDown()
	{
		transpose(-12);
	}

	@Override
	public void transposeUp()
	{
		transpose(1);
	}

	@Override
	public void transposeDown()
	{
		transpose(-1);
	}

	/** The gain change asked for, in decibels. */
	public double getGainDb()
	{
		return gainDb;
	}

	private void changeGain(final double db)
	{
		// Accumulates in steps of 6: two increases and one reduction leave +6 dB.
		gainDb += db;
		changed("gain");
	}

	@Override
	public void increaseGain6db()
	{
		changeGain(6.0);
	}

	@Override
	public void reduceGain6db()
	{
		changeGain(-6.0);
	}

	// Life cycle

	@Override
	public void onActivate()
	{
		active = true;
	}

	@Override
	public void onDeactivate()
	{
		active = false;
	}

	public boolean isActive()
	{
		return active;
	}

	@Override
	public void onStart()
	{
		started = true;
	}

	@Override
	public void onStop()
	{
		started = false;
	}

	public boolean isStarted()
	{
		return started;
	}

	@Override
	public void onShow()
	{
		shown = true;
		// Showing redraws the block; hiding only clears the flag.
		invalidate();
	}

	@Override
	public void onHide()
	{
		shown = false;
	}

	public boolean isShownInView()
	{
		return shown;
	}

	@Override
	public void onEnable()
	{
		enabled = true;
	}

	@Override
	public void onDisable()
	{
		enabled = false;
	}

	public boolean isBlockEnabled()
	{
		return enabled;
	}

	@Override
	public void onCreateView()
	{
		viewCreated = true;
	}

	public boolean isViewCreated()
	{
		return viewCreated;
	}

	@Override
	public void onRelease()
	{
		released = true;
		// Empties the selection without calling onSelectionChanged, so no "selection" change is
		// reported.
		selectedResources.clear();
	}

	public boolean isReleased()
	{
		return released;
	}

	@Override
	public void onResize()
	{
		invalidate();
	}

	@Override
	public void onRefresh()
	{
		invalidate();
	}

	@Override
	public void refresh()
	{
		// Goes through onRefresh, so both only redraw.
		onRefresh();
	}

	// Edit flags

	@Override
	public boolean isLocked()
	{
		return locked;
	}

	@Override
	public void lockSelection()
	{
		// Sets the lock and reports it under "locked"; no method here clears it.
		locked = true;
		changed("locked");
	}

	public boolean isMuted()
	{
		return muted;
	}

	@Override
	public void muteSelection()
	{
		muted = true;
		changed("muted");
	}

	@Override
	public void unmuteSelection()
	{
		muted = false;
		changed("muted");
	}

	public boolean isReversed()
	{
		return reversed;
	}

	@Override
	public void reverse()
	{
		// reverseSelection calls this, so both toggle the same flag and report "reversed".
		reversed = !reversed;
		changed("reversed");
	}

	@Override
	public void reverseSelection()
	{
		reverse();
	}

	public boolean isPatternReversed()
	{
		return patternReversed;
	}

	@Override
	public void reversePattern()
	{
		patternReversed = !patternReversed;
		changed("patternReversed");
	}

	public boolean isGrouped()
	{
		return grouped;
	}

	@Override
	public void groupClips()
	{
		grouped = true;
		changed("grouped");
	}

	@Override
	public void ungroupClips()
	{
		grouped = false;
		changed("grouped");
	}

	public boolean isFrozen()
	{
		return frozen;
	}

	@Override
	public void freezeTrack()
	{
		frozen = true;
		changed("frozen");
	}

	// Availability of the menu actions

	@Override
	public boolean canEditSelection()
	{
		// Each of these answers reads the availability map under a fixed key. Several answers
		// share a key: "slip", "stretch", "split", "fitView", "reverse", "quantize",
		// "editSelection" and "lock" each answer more than one method, so setting that one key
		// changes all of them.
		return isActionAvailable("editSelection");
	}

	@Override
	public boolean canLockOrUnmute()
	{
		// Reads only the "lock" key.
		return isActionAvailable("lock");
	}

	@Override
	public boolean canTranspose()
	{
		return isActionAvailable("transpose");
	}

	@Override
	public boolean canSlideContent()
	{
		return isActionAvailable("slip");
	}

	@Override
	public boolean canPerformDefault()
	{
		return isActionAvailable("default");
	}

	@Override
	public boolean canSplit()
	{
		return isActionAvailable("split");
	}

	@Override
	public boolean canQuantize()
	{
		return isActionAvailable("quantize");
	}

	@Override
	public boolean canStretch()
	{
		return isActionAvailable("stretch");
	}

	@Override
	public boolean canDuplicate()
	{
		return isActionAvailable("duplicate");
	}

	@Override
	public boolean canFreeze()
	{
		return isActionAvailable("freeze");
	}

	@Override
	public boolean canFitView()
	{
		return isActionAvailable("fitView");
	}

	@Override
	public boolean canCrop()
	{
		return isActionAvailable("crop");
	}

	@Override
	public boolean canConsolidate()
	{
		return isActionAvailable("consolidate");
	}

	@Override
	public boolean canStretchSelection()
	{
		return isActionAvailable("stretch");
	}

	@Override
	public boolean canReverseSelection()
	{
		return isActionAvailable("reverse");
	}

	@Override
	public boolean canTrimEnd()
	{
		return isActionAvailable("trimEnd");
	}

	@Override
	public boolean canTrimStart()
	{
		return isActionAvailable("trimStart");
	}

	@Override
	public boolean canMute()
	{
		return isActionAvailable("mute");
	}

	@Override
	public boolean canSlipContent()
	{
		return isActionAvailable("slip");
	}

	@Override
	public boolean canFadeSelection()
	{
		return isActionAvailable("fadeSelection");
	}

	@Override
	public boolean supportsSplit()
	{
		return isActionAvailable("split");
	}

	@Override
	public boolean supportsFitView()
	{
		return isActionAvailable("fitView");
	}

	@Override
	public boolean supportsClipMenu()
	{
		return isActionAvailable("clipMenu");
	}

	@Override
	public boolean supportsReverse()
	{
		return isActionAvailable("reverse");
	}

	@Override
	public boolean supportsReversePattern()
	{
		return isActionAvailable("reversePattern");
	}

	@Override
	public boolean supportsScaleEach()
	{
		return isActionAvailable("scaleEach");
	}

	@Override
	public boolean supportsScaleTime()
	{
		return isActionAvailable("scale");
	}

	@Override
	public boolean supportsQuantize()
	{
		return isActionAvailable("quantize");
	}

	@Override
	public boolean supportsStretch()
	{
		return isActionAvailable("stretch");
	}

	@Override
	public boolean supportsSelectionEdits()
	{
		return isActionAvailable("editSelection");
	}

	@Override
	public boolean supportsLockAndTranspose()
	{
		// True only when both "lock" and "transpose" are set available; an unset key counts as
		// false.
		return isActionAvailable("lock") && isActionAvailable("transpose");
	}

	@Override
	public boolean supportsSlipAndFade()
	{
		return isActionAvailable("slip") && isActionAvailable("fadeSelection");
	}

	@Override
	public boolean supportsClipActions()
	{
		return isActionAvailable("clipAction");
	}

	@Override
	public boolean supportsSelectAll()
	{
		return isActionAvailable("selectAll");
	}

	@Override
	public boolean supportsCancelDrag()
	{
		return isActionAvailable("cancelDrag");
	}

	@Override
	public boolean supportsRenameAndColor()
	{
		// Reads only the "rename" key.
		return isActionAvailable("rename");
	}

	@Override
	public KeyHandle getDisplayHandle()
	{
		// Each getter below returns a new handle from actionHandle; reading or writing it goes
		// through the same availability map as the can... and supports... answers.
		return actionHandle("display");
	}

	@Override
	public KeyHandle getSplitHandle()
	{
		return actionHandle("split");
	}

	@Override
	public KeyHandle getFitViewHandle()
	{
		return actionHandle("fitView");
	}

	@Override
	public KeyHandle getClipMenuHandle()
	{
		return actionHandle("clipMenu");
	}

	@Override
	public KeyHandle getReverseHandle()
	{
		return actionHandle("reverse");
	}

	@Override
	public KeyHandle getReversePatternHandle()
	{
		return actionHandle("reversePattern");
	}

	@Override
	public KeyHandle getScaleHandle()
	{
		return actionHandle("scale");
	}

	@Override
	public KeyHandle getQuantizeHandle()
	{
		return actionHandle("quantize");
	}

	@Override
	public KeyHandle getStretchHandle()
	{
		return actionHandle("stretch");
	}

	@Override
	public KeyHandle getEditSelectionHandle()
	{
		return actionHandle("editSelection");
	}

	@Override
	public KeyHandle getTrimStartHandle()
	{
		return actionHandle("trimStart");
	}

	@Override
	public KeyHandle getMuteHandle()
	{
		return actionHandle("mute");
	}

	@Override
	public KeyHandle getLockHandle()
	{
		return actionHandle("lock");
	}

	@Override
	public KeyHandle getTransposeHandle()
	{
		return actionHandle("transpose");
	}

	@Override
	public KeyHandle getSlipHandle()
	{
		return actionHandle("slip");
	}

	@Override
	public KeyHandle getFadeSelectionHandle()
	{
		return actionHandle("fadeSelection");
	}

	@Override
	public KeyHandle getClipActionHandle()
	{
		return actionHandle("clipAction");
	}

	@Override
	public KeyHandle getGroupHandle()
	{
		return actionHandle("group");
	}

	@Override
	public KeyHandle getUngroupHandle()
	{
		return actionHandle("ungroup");
	}

	@Override
	public KeyHandle getRenameHandle()
	{
		return actionHandle("rename");
	}

	/** The block itself where it is of the type asked for; nothing else. */
	@Override
	public Object getService(final Class<?> type)
	{
		// Returns the block for any type it is an instance of, such as ItemAccess.class or
		// Object.class, and null for any other type.
		return type.isInstance(this) ? this : null;
	}

	/** The child widgets of the element's block, the nodes below it. */
	@Override
	public List getChildNodes()
	{
		// A new list holding the children, so callers can change it without changing the widget's
		// children.
		return new ArrayList<>(getChildren());
	}

	// Parts the element is given, edits it asks for

	/** The parts the block is given by role: its drag handles, events, views, editor and tool items. */
	private final Map<Object, Object> parts = new HashMap<>();
	/** The edits asked of the block, in order, for its owner to carry out. */
	private final List<String> requestedEdits = new ArrayList<>();
	/** The resource the block stands for, once one is set. */
	private Res blockResource;
	/**
	 * Set by setValue; hasContent is true exactly while it is not null.
	 */
	private ItemValue valueHolder;
	/** The time scale asked for, and whether each item is scaled in its own place. */
	private double timeScale = 1.0;
	/**
	 * Replaced by each scaleTime call, while timeScale is multiplied.
	 */
	private boolean scaleEach;

	/** Gives the block the part for the role (a handle's, event's or view's name, a view source, a resource, a tool kind). */
	public void setPart(final Object role, final Object part)
	{
		parts.put(role, part);
		// A HashMap accepts a null role, and the change is then reported under the key "null".
		changed(String.valueOf(role));
	}

	/** The edits asked of the block so far, in order. */
	public List<String> getRequestedEdits()
	{
		// Returns the live list: later edits appear in it, and reset and cancelDrag empty it.
		return requestedEdits;
	}

	private void requestEdit(final String edit)
	{
		// Appends the edit and reports it under its own name; asking for the same edit twice
		// records it twice.
		requestedEdits.add(edit);
		changed(edit);
	}

	@Override
	public Handle getStartHandle()
	{
		// Each part getter looks up its role and casts the result. It gives null when no part was
		// set for the role and throws ClassCastException when a part of another type was.
		return (Handle) parts.get("startHandle");
	}

	@Override
	public Handle getTrimHandle()
	{
		return (Handle) parts.get("trimHandle");
	}

	@Override
	public Handle getBodyHandle()
	{
		return (Handle) parts.get("bodyHandle");
	}

	@Override
	public Handle getPrimaryHandle()
	{
		return (Handle) parts.get("primaryHandle");
	}

	@Override
	public Handle getSecondaryHandle()
	{
		return (Handle) parts.get("secondaryHandle");
	}

	@Override
	public Handle getFadeHandle()
	{
		return (Handle) parts.get("fadeHandle");
	}

	@Override
	public Handle getBoundsHandle()
	{
		return (Handle) parts.get("boundsHandle");
	}

	@Override
	public Handle getSnapHandle()
	{
		return (Handle) parts.get("snapHandle");
	}

	@Override
	public NotifyEvent getPrimaryEvent()
	{
		return (NotifyEvent) parts.get("primaryEvent");
	}

	@Override
	public NotifyEvent getSecondaryEvent()
	{
		return (NotifyEvent) parts.get("secondaryEvent");
	}

	@Override
	public ViewNode getRootView()
	{
		return (ViewNode) parts.get("rootView");
	}

	@Override
	public ViewNode getView(final ViewSource viewSource)
	{
		// Looked up by the ViewSource object itself, so a match depends on its equals and
		// hashCode.
		return (ViewNode) parts.get(viewSource);
	}

	@Override
	public ViewNode getResourceView(final Res res)
	{
		return (ViewNode) parts.get(res);
	}

	@Override
	public MenuContext getMenuSource()
	{
		return (MenuContext) parts.get("menuSource");
	}

	@Override
	public TimelineEditor getEditor()
	{
		return (TimelineEditor) parts.get("editor");
	}

	@Override
	public TimelineEditor getDocument()
	{
		// The same lookup as getEditor.
		return getEditor();
	}

	/** The tool item the block was given for the tool or view kind. */
	@Override
	public ToolItem createToolItem(final ToolSlot kind, final ToolState state)
	{
		// The state is not used; the tool item is found by kind alone.
		return (ToolItem) parts.get(kind);
	}

	@Override
	public void setResource(final Res res)
	{
		blockResource = res;
		changed("resource");
	}

	/** The resource set with {@link #setResource(Res)}. */
	public Res getBlockResource()
	{
		return blockResource;
	}

	/** The resources chosen, as a list read by index. */
	@Override
	public IndexedCollection getResources()
	{
		// A snapshot in selection order; later selection changes do not reach it.
		return new ListCollection(new ArrayList<>(selectedResources));
	}

	@Override
	public void selectAllClips()
	{
		// Only child nodes that are Res instances are added. The change is reported even when none
		// were added.
		for (final Object node : getChildNodes())
		{
			if (node instanceof Res)
			{
				selectedResources.add((Res) node);
			}
		}
		onSelectionChanged();
	}

	@Override
	public String getTitle()
	{
		return getName();
	}

	@Override
	public void setValue(final ItemValue value)
	{
		valueHolder = value;
		changed("value");
	}

	@Override
	public ItemValue getValueHolder()
	{
		return valueHolder;
	}

	/** The block's value (its value holder) as a bindable value. */
	@Override
	public KeyHandle getKeyHandle()
	{
		return new PropertyHandle("value", this::getValueHolder, value -> setValue((ItemValue) value));
	}

	@Override
	public boolean hasContent()
	{
		// Becomes true once a non-null value is set.
		return valueHolder != null;
	}

	/** Makes every menu action's availability unset again. */
	@Override
	public void clearOverrides()
	{
		// With the map empty, every can..., supports... and handle value reads false.
		availableActions.clear();
		changed("overrides");
	}

	public double getTimeScale()
	{
		return timeScale;
	}

	public boolean isScaleEach()
	{
		return scaleEach;
	}

	@Override
	public void scale(final double value, final boolean flag)
	{
		// Forwards to scaleTime, which multiplies the time scale.
		scaleTime(value, flag);
	}

	@Override
	public void scaleTime(final double amount, final boolean scaleEach)
	{
		// Multiplies: scaling by 2 and then by 0.5 brings timeScale back to 1.0.
		this.timeScale *= amount;
		this.scaleEach = scaleEach;
		changed("timeScale");
	}

	@Override
	public void performDefault()
	{
		// Each edit method below only records its name for the owner and reports that name.
		requestEdit("default");
	}

	@Override
	public void sliceToMultiSamplerTrack()
	{
		requestEdit("sliceToMultiSamplerTrack");
	}

	@Override
	public void fitView()
	{
		requestEdit("fitView");
	}

	@Override
	public void splitAtCursor()
	{
		requestEdit("split");
	}

	@Override
	public void quantizeSelection()
	{
		requestEdit("quantize");
	}

	@Override
	public void duplicateSelection()
	{
		requestEdit("duplicate");
	}

	@Override
	public void stretchSelection()
	{
		requestEdit("stretch");
	}

	@Override
	public void trimEnd()
	{
		requestEdit("trimEnd");
	}

	@Override
	public void trimStart()
	{
		requestEdit("trimStart");
	}

	@Override
	public void slipContent()
	{
		requestEdit("slip");
	}

	@Override
	public void fadeSelection()
	{
		requestEdit("fadeSelection");
	}

	@Override
	public void consolidateClips()
	{
		requestEdit("consolidate");
	}

	@Override
	public void bounceSelection()
	{
		requestEdit("bounce");
	}

	@Override
	public void renameClip()
	{
		requestEdit("rename");
	}

	@Override
	public void changeColor()
	{
		requestEdit("color");
	}

	/** Drops the edits asked for and not yet carried out. */
	@Override
	public void cancelDrag()
	{
		requestedEdits.clear();
		changed("cancelDrag");
	}

	// The device's positions, flags, resources and mappings (DeviceContract), held by role among its parts

	private double amountA;
	/**
	 * Amounts stored by the setters below and reported under "amountA" and "amountB".
	 */
	private double amountB;

	@Override
	public Position getPrimary()
	{
		return (Position) parts.get("primary");
	}

	@Override
	public void setPrimary(final Position value)
	{
		// Goes through setPart, so the change is reported under "primary".
		setPart("primary", value);
	}

	@Override
	public Position getSecondary()
	{
		return (Position) parts.get("secondary");
	}

	@Override
	public Position getTertiary()
	{
		return (Position) parts.get("tertiary");
	}

	@Override
	public Position getLeft()
	{
		return (Position) parts.get("left");
	}

	@Override
	public Position getRight()
	{
		return (Position) parts.get("right");
	}

	@Override
	public Position getTop()
	{
		return (Position) parts.get("top");
	}

	@Override
	public Position getBottom()
	{
		return (Position) parts.get("bottom");
	}

	@Override
	public BooleanValueParameter getBoolA()
	{
		return (BooleanValueParameter) parts.get("boolA");
	}

	@Override
	public BooleanValueParameter getBoolB()
	{
		return (BooleanValueParameter) parts.get("boolB");
	}

	@Override
	public BooleanValueParameter getBoolC()
	{
		return (BooleanValueParameter) parts.get("boolC");
	}

	@Override
	public BooleanValueParameter getBoolD()
	{
		return (BooleanValueParameter) parts.get("boolD");
	}

	@Override
	public Res getResA()
	{
		return (Res) parts.get("resA");
	}

	@Override
	public Res getResB()
	{
		return (Res) parts.get("resB");
	}

	@Override
	public ListExpression getMappingA()
	{
		return (ListExpression) parts.get("mappingA");
	}

	@Override
	public ListExpression getMappingB()
	{
		return (ListExpression) parts.get("mappingB");
	}

	@Override
	public ListExpression getMappingC()
	{
		return (ListExpression) parts.get("mappingC");
	}

	@Override
	public ListExpression getMappingD()
	{
		return (ListExpression) parts.get("mappingD");
	}

	@Override
	public ListExpression getMappingE()
	{
		return (ListExpression) parts.get("mappingE");
	}

	@Override
	public ListExpression getMappingF()
	{
		return (ListExpression) parts.get("mappingF");
	}

	@Override
	public ListExpression getMappingG()
	{
		return (ListExpression) parts.get("mappingG");
	}

	@Override
	public ListExpression getMappingH()
	{
		return (ListExpression) parts.get("mappingH");
	}

	@Override
	public ListExpression getMappingI()
	{
		return (ListExpression) parts.get("mappingI");
	}

	@Override
	public ListExpression getMappingJ()
	{
		return (ListExpression) parts.get("mappingJ");
	}

	@Override
	public ListExpression getMappingK()
	{
		return (ListExpression) parts.get("mappingK");
	}

	@Override
	public ListExpression getMappingL()
	{
		return (ListExpression) parts.get("mappingL");
	}

	/** The primary position with the flag, the secondary one without. */
	@Override
	public Position getFlagged(final boolean b)
	{
		return b ? getPrimary() : getSecondary();
	}

	/** The secondary position with the flag, the primary one without. */
	@Override
	public Position getUnflagged(final boolean b)
	{
		return b ? getSecondary() : getPrimary();
	}

	@Override
	public void setPair(final Position left, final Position right)
	{
		// Writes the map directly, so only "pair" is reported, not "left" or "right".
		parts.put("left", left);
		parts.put("right", right);
		changed("pair");
	}

	@Override
	public void setAmountA(final double amountA)
	{
		this.amountA = amountA;
		changed("amountA");
	}

	public double getAmountA()
	{
		return amountA;
	}

	@Override
	public void setAmountB(final double amountB)
	{
		this.amountB = amountB;
		changed("amountB");
	}

	public double getAmountB()
	{
		return amountB;
	}

	/** Drops the parts the block was given and the resources chosen. */
	@Override
	public void clear()
	{
		// Drops every part, including handles, views, the editor and positions. The selection is
		// emptied and reported, while availability, transposition, gain and requested edits stay.
		parts.clear();
		selectedResources.clear();
		onSelectionChanged();
	}

	/** Undoes the steps asked for: transposition, gain, time scale and the edits not yet carried out. */
	@Override
	public void reset()
	{
		// The selection, the parts, action availability and the edit flags are left as they are,
		// and one "state" change is reported.
		transposition = 0;
		gainDb = 0.0;
		timeScale = 1.0;
		scaleEach = false;
		requestedEdits.clear();
		changed("state");
	}

	@Override
	public void refreshState()
	{
		// refreshState only redraws, while updateState only reports a "state" change.
		invalidate();
	}

	@Override
	public void updateState()
	{
		changed("state");
	}
}
