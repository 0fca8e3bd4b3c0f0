/*
 * Note container that keeps inserted children in time order and can copy one time range of another
 * container's notes into another range of its own. copyNotesTo visits the source through
 * forEachNote. For each visited note that overlaps the source window, it shifts a copy into place,
 * clips the copy to the target range and adds it.
 */
package unnamed;

import java.util.List;
import java.util.function.Consumer;

public abstract class AbstractNoteContainer extends NoteContainer implements Clippable, TimelineListener2, Container, NoteContainerBase, ParamView {
	protected AbstractNoteContainer()
	{
	}

	/**
	 * The superclass container setup runs before initContainer, so initContainer works on an
	 * already initialized container.
	 */
	protected final void initializeWith( final BeatUnit beatUnit )
	{
		super.initializeContainer( beatUnit );

		initContainer();
	}

	@Override
	public void addChild( final com.drarovan.ramona.core.ModelObject item )
	{
		super.addChild( item );
	}

	@Override
	public void insertChild( final ChildTrackNode child, final int newIndex )
	{
		final FastList notes = getNotes();
		// The caller's newIndex is not used. The position is found from the child's start time in
		// the notes list, which keeps that list ordered by time.
		final int noteIndex = EventListUtils.indexOfTime( notes, child.getStart(), false );
		super.insertChild( child, noteIndex );
	}

	@Override
	public void changeDuration( final double oldDuration, final double newDuration )
	{
		throw new com.drarovan.ramona.core.UnimplementedException();
	}

	public void copyNotesTo( final double start, final double end, final AbstractNoteContainer source, final double offset, final Consumer receiver )
	{
		assert AssertUtil.checkArgument( source != null );

		// Example: start 4, end 6, offset 1 gives duration 2 and source window 1 to 3. A source
		// note at 0.5 to 2 moves to 3.5 to 5. Its end is not clipped, and its start is trimmed to
		// 4.
		final double duration = end - start;

		// Zero, negative and NaN durations all return here, because the negated comparison is true
		// for NaN.
		if( !( duration > 0.0 ) )
			return;

		final Context context = getMapper();
		final double endTime = offset + duration;

		source.forEachNote( (Consumer<ChildTrackNode>)note ->
		{
			// Only notes that overlap the open window from offset to endTime are kept. A note that
			// merely touches an edge is skipped.
			if( !( note.getStart() < endTime && note.getEnd() > offset ) )
				return;

			final ChildTrackNode copy = note.copy();
			copy.setStart( note.getStart() + start - offset );

			copy.setDuration( note.getDuration() );

			if( copy.getEnd() > end )
				copy.setEnd( end );

			if( copy.getStart() < start )
				copy.trimStart( start, true, context, 0.0, 0 );

			addNote( copy );

			// The receiver is optional. When present, it gets each added copy.
			if( receiver != null )
				receiver.accept( copy );
		} );
	}

	void forEachNote( final Consumer receiver )
	{
		// For each base note, a note in getNotes whose source is that exact clip is passed
		// instead, if one exists. Otherwise the base note itself is passed, cast to
		// ChildTrackNode.
		for( final LengthedClip clip : (List<LengthedClip>)getBaseNotes() )
		{
			LengthedClip note = clip;

			for( final ChildTrackNode note2 : (List<ChildTrackNode>)getNotes() )
			{
				if( (Object) note2.getSource() == clip )
				{
					note = note2;
					break;
				}
			}

			receiver.accept( (ChildTrackNode)note );
		}

		// This second pass covers notes with no source, which the first pass never yields.
		for( final ChildTrackNode note3 : (List<ChildTrackNode>)getNotes() )
		{
			if( note3.getSource() == null )
				receiver.accept( note3 );
		}
	}

	@Override
	public void onValue( final Object obj )
	{
		super.addNote( (ChildTrackNode)obj );
	}

}
