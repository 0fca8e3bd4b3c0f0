package com.drarovan.flt.widget.core.timeline;

import com.drarovan.flt.document.core.iface.TrackGroup2;
import com.drarovan.graphics.GraphicsContext;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.AbstractCompositeView;
import unnamed.ActionCommand;
import unnamed.ActionDescriptor;
import unnamed.ActionList;
import unnamed.BaseItem;
import unnamed.ClipSlotRef;
import unnamed.Color2;
import unnamed.Command;
import unnamed.EditorPanel;
import unnamed.IconButton;
import unnamed.PanelBase;
import unnamed.PathConnector;
import unnamed.SourceLocator;
import unnamed.Target;
import unnamed.TimePosition;
import unnamed.TimelineContext;
import unnamed.TimelineModel;
import unnamed.ToggleCommand;
import unnamed.ToolbarContainer;
import unnamed.TrackState;
import unnamed.ViewRange;

/**
 * The base of the timeline editors (AbstractTimelineEditor and the note editor below it): the
 * track group, clip slot and timeline context the editor is attached to, and the hook that builds
 * its sections against them.
 */
public abstract class BaseTimelineEditor extends BaseItem
{
   private TrackGroup2 trackGroup;
   private ClipSlotRef clipSlot;
   private TimelineContext timelineContext;
   private EditorPanel panel;
   private AbstractCompositeView trackView;
   private ViewRange viewRange;
   private boolean readOnly;
   private final List<AbstractTimelineWidget2> timelineWidgets = new ArrayList<>();
   private final Map<ActionDescriptor, Object> commands = new LinkedHashMap<>();
   private final Map<Command, Runnable> actions = new LinkedHashMap<>();

   /** The source locator attached last by {@link #attachContext(SourceLocator)}. */
   protected SourceLocator host;

   private final EditorKeyboardInfo keyboardInfo = new EditorKeyboardInfo(this);

   /** The colour the editor's highlights are drawn in. */
   protected Color2 accentColor;

   /** The item whose value is being changed, until the change is final; null when none is. */
   private PathConnector changingItem;
   private double pointerX;
   private double pointerY;

   protected BaseTimelineEditor()
   {
   }

   /**
    * Sets the panel the editor shows in, the clip slot it edits and the view whose model is the
    * track the editor belongs to.
    */
   protected void initialize(final EditorPanel panel, final ClipSlotRef subject, final AbstractCompositeView trackView)
   {
      this.panel = panel;
      this.clipSlot = subject;
      this.trackView = trackView;
   }

   protected PanelBase getPanel()
   {
      return panel;
   }

   public ClipSlotRef getSubject()
   {
      return clipSlot;
   }

   /** The model of the track view passed to initialize, or null before. */
   public TimePosition getTrackModel()
   {
      return trackView == null ? null : trackView.getModel();
   }

   /** The panel the editor sits in: the one passed to initialize. */
   protected PanelBase getParentPanel()
   {
      return panel;
   }

   /** The view passed to initialize as the third argument, whose model is the editor's track. */
   public AbstractCompositeView getClipView()
   {
      return trackView;
   }

   public boolean isReadOnly()
   {
      return readOnly;
   }

   public void setReadOnly(final boolean readOnly)
   {
      this.readOnly = readOnly;
   }

   /** Adds a timeline widget to the editor's widgets and children. */
   protected void addTimelineWidget(final AbstractTimelineWidget2 widget)
   {
      timelineWidgets.add(widget);
      addChildWidget(widget);
   }

   public List<AbstractTimelineWidget2> getTimelineWidgets()
   {
      return timelineWidgets;
   }

   /** The keyboard ruler among the editor's timeline widgets, which maps pitches to rows; null if none. */
   public AbstractRuler getKeyboard()
   {
      for (final AbstractTimelineWidget2 widget : timelineWidgets)
      {
         if (widget instanceof AbstractRuler)
         {
            return (AbstractRuler) widget;
         }
      }
      return null;
   }

   /** Adds a command under its action descriptor; a later command for the same action replaces it. */
   protected void addCommand(final ActionCommand command)
   {
      commands.put(command.getActionDescriptor(), command);
   }

   protected void addCommand(final ToggleCommand command)
   {
      commands.put(command.getActionDescriptor(), command);
   }

   /** The command added for the action, or null if none was. */
   protected Object getCommand(final ActionDescriptor action)
   {
      return commands.get(action);
   }

   /** Registers what runs when the command is invoked; a later registration replaces it. */
   protected void registerAction(final Command command, final Runnable action)
   {
      actions.put(command, action);
   }

   /** The action registered for the command, or null if none was. */
   public Runnable getRegisteredAction(final Command command)
   {
      return actions.get(command);
   }

   /** Appends a button for each action registered with {@link #registerAction}, which runs it. */
   public void buildToolbar(final ToolbarContainer toolbar)
   {
      for (final Runnable action : actions.values())
      {
         toolbar.addItem(IconButton.createWithAction(action));
      }
   }

   /** Adds each command registered with {@link #registerAction} to the actions offered. */
   public void contributeActions(final Target target, final ActionList container)
   {
      for (final Command command : actions.keySet())
      {
         container.add(command);
      }
   }

   /** Keeps the item whose value is changing until the change is final. */
   public void onValueChanged(final PathConnector item, final double value, final boolean globalValue, final boolean finalValue)
   {
      this.changingItem = finalValue ? null : item;
   }

   public Color2 getAccentColor()
   {
      return accentColor;
   }

   public void setAccentColor(final Color2 accentColor)
   {
      this.accentColor = accentColor;
   }

   public PathConnector getChangingItem()
   {
      return changingItem;
   }

   /** Keeps the pointer position last reported. */
   public void onPositionChanged(final double x, final double y, final boolean cutoutMouse)
   {
      this.pointerX = x;
      this.pointerY = y;
   }

   public double getPointerX()
   {
      return pointerX;
   }

   public double getPointerY()
   {
      return pointerY;
   }

   protected abstract AbstractTimelineWidget2 createTimelineWidget();

   protected abstract Target createContent();

   protected abstract NoteEditorFoldWidget createFoldWidget(TimePosition track, PanelBase trackContext);

   protected abstract TimelineModel getTimelineModel();

   protected abstract Target createHeader();

   protected abstract TrackState getTrackState();

   protected abstract boolean isInteractive();

   /** Attaches the view range whose editor content the editor shows. */
   protected void attachViewRange(final ViewRange range)
   {
      this.viewRange = range;
   }

   /** Detaches the view range if it is the one attached. */
   protected void detachViewRange(final ViewRange range)
   {
      if (this.viewRange == range)
      {
         this.viewRange = null;
      }
   }

   public ViewRange getViewRange()
   {
      return viewRange;
   }

   /** The editor's keyboard as its rows read it: the pitch mapping they are laid out by. */
   public EditorKeyboardInfo getInfo()
   {
      return keyboardInfo;
   }

   /** Attaches the source locator that maps positions to rows and columns; it is kept as {@link #host}. */
   protected void attachContext(final SourceLocator context)
   {
      this.host = context;
   }

   /** Lays each child widget out over the editor's bounds. */
   protected void onLayout()
   {
      for (final Target child : getChildren())
      {
         child.setBounds(0, 0, getWidth(), getHeight());
      }
   }

   /** Paints the editor's widgets, then what lies over them. */
   @Override
   protected void paint(final GraphicsContext context)
   {
      super.paint(context);
      paintOverlay(context);
   }

   /** Paints what lies over the editor's widgets; the editor counts as drawn once it is painted. */
   protected void paintOverlay(final GraphicsContext context)
   {
      redrawn();
   }

   /** The descendants of the given type: the children, and with recursive their children too. */
   @SuppressWarnings("unchecked")
   protected <T> List<T> findDescendants(final Class<T> type, final boolean recursive)
   {
      return findChildren(type, recursive);
   }

   /**
    * Attaches the editor to the track group, clip slot and timeline context that its sections are
    * built against; {@link #updateSections()} reads them.
    */
   protected void attach(final TrackGroup2 track, final ClipSlotRef slot, final TimelineContext context)
   {
      this.trackGroup = track;
      this.clipSlot = slot;
      this.timelineContext = context;
   }

   /** Builds the editor's sections against the track group, clip slot and context attached last. */
   protected abstract void updateSections();

   public TrackGroup2 getTrackGroup()
   {
      return trackGroup;
   }

   public ClipSlotRef getClipSlot()
   {
      return clipSlot;
   }

   public TimelineContext getTimelineContext()
   {
      return timelineContext;
   }
}
