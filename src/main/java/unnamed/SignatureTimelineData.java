package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The time signature changes of a timeline, kept in order of their position (in beats).
 */
public class SignatureTimelineData implements TimelineSource
{
    /** The key a change of the signature list is told under. */
    public static final String SIGNATURES_KEY = "signatures";

    private final List<Signature> points = new ArrayList<>();
    private boolean disposed;

    private SignatureTimelineData()
    {
    }

    public static SignatureTimelineData create()
    {
        return new SignatureTimelineData();
    }

    /** The last signature at or before the beat, or null when none is. */
    public Signature signatureAt(final double beat)
    {
        Signature found = null;
        for( final Signature point : points )
        {
            if( point.getPosition() > beat )
            {
                break;
            }
            found = point;
        }
        return found;
    }

    /** The first point holding the time signature of the index, or null. */
    public Signature signatureByIndex(final int index)
    {
        for( final Signature point : points )
        {
            if( point.getIndex() == index )
            {
                return point;
            }
        }
        return null;
    }

    /** The signatures that lie before the position, in order. */
    public List<Signature> getSignaturesBefore(final double position)
    {
        final List<Signature> result = new ArrayList<>();
        for( final Signature point : points )
        {
            if( point.getPosition() < position )
            {
                result.add( point );
            }
        }
        return result;
    }

    /** The points at or after the position, in order. */
    public List<CurveRef> getPointsFrom(final double position)
    {
        final List<CurveRef> result = new ArrayList<>();
        for( final Signature point : points )
        {
            if( point.getPosition() >= position )
            {
                result.add( point );
            }
        }
        return result;
    }

    public int indexOf(final CurveRef point)
    {
        return points.indexOf( point );
    }

    public int getPointCount()
    {
        return points.size();
    }

    public CurveRef getPoint(final int index)
    {
        return points.get( index );
    }

    public CurveRef getFirstPoint()
    {
        return points.isEmpty() ? null : points.get( 0 );
    }

    /** Adds the point after every point at or before its position. */
    public void addPoint(final Signature point)
    {
        assert !disposed;
        int at = points.size();
        while( at > 0 && points.get( at - 1 ).getPosition() > point.getPosition() )
        {
            --at;
        }
        points.add( at, point );
    }

    /**
     * Removes the point; with all set, every other point at the same position goes as well.
     */
    public void removePoint(final CurveRef point, final boolean all)
    {
        if( all )
        {
            final double position = point.getPosition();
            points.removeIf( p -> p == point || p.getPosition() == position );
        }
        else
        {
            points.remove( point );
        }
    }

    public void removePointsFrom(final double position)
    {
        points.removeIf( p -> p.getPosition() >= position );
    }

    /** Drops every point; the data is not used after this. */
    public void dispose()
    {
        points.clear();
        disposed = true;
    }
}
