/*
 * Keeps which of a grid content's sources are selected and tells every registered owner's listener
 * about each source that enters or leaves the selection. select, deselect and clearSelection
 * change an insertion-ordered set and fire only when that set actually changes. The Commands inner
 * class builds Runnables that, when run, copy the selection at that moment and apply one content
 * edit to each selected source: remove, duplicate, move or extend. The sources themselves live in
 * the GridContent.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

/**
 * The model of a note grid panel: the grid content's sources, which of them are selected, and the
 * commands that edit the selected ones. Each owner's source listener is told of every source whose
 * look changed (selected or deselected).
 */
public class NoteGridModel implements GridModel
{
    private final GridContent content;
    /**
     * A LinkedHashSet keeps selection order and ignores duplicates, so selecting a source twice
     * leaves one entry.
     */
    private final Set<Object> selection = new LinkedHashSet<>();
    /**
     * Keyed by owner, so adding a second listener for the same owner replaces the first.
     */
    private final Map<Object, Consumer<Object>> sourceListeners = new LinkedHashMap<>();
    private final Commands commands = new Commands();

    public NoteGridModel( final GridContent content )
    {
        this.content = content;
    }

    public GridContent getContent()
    {
        return content;
    }

    @Override
    public IndexedCollection getSourceList()
    {
        return content.getModulationSources();
    }

    /** The selected sources, in the order they were selected. */
    public Set<Object> getSelection()
    {
        return Collections.unmodifiableSet( selection );
    }

    public boolean isSelected( final Object source )
    {
        return selection.contains( source );
    }

    @Override
    public void select( final Object source, final boolean addToSelection )
    {
        if ( !addToSelection )
        {
            // Iterates over a copy, because deselect removes from the set being walked.
            for ( final Object other : new ArrayList<>( selection ) )
            {
                // Skipping the source itself avoids a needless deselect-then-select. With
                // selection {A, B}, select(A, false) fires once for B and not at all for A, which
                // is already present.
                if ( other != source )
                {
                    deselect( other );
                }
            }
        }
        // add returns false for a source already selected, so no event fires for it.
        if ( selection.add( source ) )
        {
            fireSourceChanged( source );
        }
    }

    public void deselect( final Object source )
    {
        // Deselecting a source that is not selected fires nothing.
        if ( selection.remove( source ) )
        {
            fireSourceChanged( source );
        }
    }

    @Override
    public void clearSelection()
    {
        // Copied first, since each deselect shrinks the set.
        for ( final Object source : new ArrayList<>( selection ) )
        {
            deselect( source );
        }
    }

    /** The owner's listener is told of each source whose look changed; one listener per owner. */
    public void addSourceListener( final Object owner, final Consumer<Object> listener )
    {
        sourceListeners.put( owner, listener );
    }

    public void removeSourceListener( final Object owner )
    {
        sourceListeners.remove( owner );
    }

    private void fireSourceChanged( final Object source )
    {
        // Copying the listeners lets a listener add or remove listeners while it is being
        // notified.
        for ( final Consumer<Object> listener : new ArrayList<>( sourceListeners.values() ) )
        {
            listener.accept( source );
        }
    }

    public Commands getCommands()
    {
        return commands;
    }

    /**
     * The grid's edit commands. Each works on the sources selected when it runs; a removed source
     * leaves the selection.
     */
    public final class Commands
    {
        public Runnable selectAll()
        {
            // The list is read when the Runnable runs, not when it is created. Sources that are
            // already selected fire no event.
            return () -> {
                final IndexedCollection sources = getSourceList();
                for ( int i = 0; i < sources.size(); i++ )
                {
                    select( sources.get( i ), true );
                }
            };
        }

        public Runnable deselect()
        {
            return NoteGridModel.this::clearSelection;
        }

        public Runnable delete()
        {
            return () -> {
                for ( final Object source : selected() )
                {
                    // The source leaves the selection, and listeners are told, before the content
                    // removes it.
                    NoteGridModel.this.deselect( source );
                    content.removeSource( source );
                }
            };
        }

        public Runnable duplicate()
        {
            return () -> {
                for ( final Object source : selected() )
                {
                    // Iterates over a snapshot, so any sources the content adds or selects while
                    // duplicating are not duplicated again.
                    content.duplicateSource( source );
                }
            };
        }

        public Runnable moveUp()
        {
            // move takes columns first and then rows, so up is (0, -1) and left is (-1, 0).
            return move( 0, -1 );
        }

        public Runnable moveDown()
        {
            return move( 0, 1 );
        }

        public Runnable moveLeft()
        {
            return move( -1, 0 );
        }

        public Runnable moveRight()
        {
            return move( 1, 0 );
        }

        public Runnable extendUp()
        {
            return extend( 0, -1 );
        }

        public Runnable extendDown()
        {
            return extend( 0, 1 );
        }

        public Runnable extendLeft()
        {
            return extend( -1, 0 );
        }

        public Runnable extendRight()
        {
            return extend( 1, 0 );
        }

        private Runnable move( final int columns, final int rows )
        {
            return () -> {
                for ( final Object source : selected() )
                {
                    content.moveSource( source, columns, rows );
                }
            };
        }

        private Runnable extend( final int columns, final int rows )
        {
            return () -> {
                for ( final Object source : selected() )
                {
                    content.extendSource( source, columns, rows );
                }
            };
        }

        private List<Object> selected()
        {
            // Every command iterates over this copy, so selection changes made during the loop,
            // such as delete's deselect, cannot disturb the iteration.
            return new ArrayList<>( selection );
        }
    }
}
