/*
 * A menu widget that is bound once to a track controller source and a note editor. bind
 * initializes the menu, applies the default style, ties the widget to the cursor track's item ref
 * and installs a counter. Each time the context menu opens, the current controller is read from
 * the source. When that controller listens for notes, one submenu per MIDI channel with a
 * note-rows widget comes first, then a separator, then the inherited entries.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.sound.MidiChannels;
import com.drarovan.flt.widget.theme.ThemeContext;
import com.drarovan.ramona.core.Res;

import unnamed.AbstractTrackController;
import unnamed.Checks;
import unnamed.CompositeCounter;
import unnamed.ContextMenu;
import unnamed.DragPoint;
import unnamed.IChannelSelector;
import unnamed.ModuleView;
import unnamed.NoteEditor2;
import unnamed.TrackControllerSource;
import unnamed.TrackItemRef;

public abstract class ChannelSelectorBase extends MenuWidget implements IChannelSelector
{
   private NoteEditor2 model;

   private TrackControllerSource channelSource;

   private unnamed.Icon icons;

   protected ChannelSelectorBase()
   {
   }

   /** The icon the selector shows. */
   public unnamed.Icon getIcons()
   {
      return icons;
   }

   public void setIcons(final unnamed.Icon icons)
   {
      this.icons = icons;
   }

   /**
    * Must run before the context menu or selectTrackTimeline is used, because both dereference
    * channelSource; cSource must be non-null, and noteEditor is stored as given.
    */
   protected final void bind(final TrackControllerSource cSource, final NoteEditor2 noteEditor)
   {
      super.initMenuWidget();

      assert Checks.check(cSource != null);

      this.channelSource = cSource;
      this.model = noteEditor;
      applyDefaultStyle();

      setTrackItemRef((TrackItemRef)getThemeContext().getDocumentContext().getCursorTrack().getItemRef());
      setCounter(new CompositeCounter(111L));
   }


   @Override
   protected boolean hasContextMenu()
   {
      return true;
   }

   @Override
   protected void buildContextMenu(final ContextMenu menu, final double x, final double y, final DragPoint modifier_keys)
   {
      final AbstractTrackController track = channelSource.getTrackController();

      if ( track.isNoteListening() ) {
         // The bound is inclusive, giving sixteen submenus for indices 0 through 15, each titled
         // through MidiChannels.displayName.
         for ( int i = 0; i <= 15; i++ ) {
            final ContextMenu channelMenu = ContextMenu.create(this);
            channelMenu.setRowStyle(6);
            channelMenu.add(MidiNoteRowsWidget.create(track, track.getNoteList(), i));

            menu.addSubmenu("Channel " + MidiChannels.displayName(i), channelMenu);
         }

         menu.addSeparator();
      }

      // Inherited entries go after the channel submenus and their separator, or alone when the
      // controller is not listening for notes.
      super.buildContextMenu(menu, x, y, modifier_keys);
   }

   @Override
   protected boolean isMenuEnabled()
   {
      return super.isMenuEnabled();
   }

   @Override
   protected void fillMenu(final ContextMenu menu, final DragPoint modifier_keys)
   {
      super.fillMenu(menu, modifier_keys);
   }

   /**
    * Selects the controller's timeline resource in the note editor's note-track selection; bind
    * must already have set both channelSource and model.
    */
   public void selectTrackTimeline()
   {
      final Res masterTimeline = channelSource.getTrackController().getTimeline();

      model.getNoteTrack().getTimelineSelection().select(masterTimeline);
   }

   public TrackControllerSource getChannelSource()
   {
      return channelSource;
   }

   public NoteEditor2 getModel()
   {
      return model;
   }

   public ThemeContext getThemeContext()
   {
      // The inherited context must be a ThemeContext, or the cast throws ClassCastException.
      return (ThemeContext)super.getContext();
   }

   @Override
   public ModuleView getModuleView()
   {
      // The theme context also serves as the module view.
      return getThemeContext();
   }
}
