/*
 * Orders track entries by the index stored in their track info, in ascending order; the stored
 * owner takes no part in the comparison.
 */
package unnamed;

import java.util.Comparator;

class TrackIndexComparator implements Comparator 
{
	final Project2 owner;
	
	TrackIndexComparator(Project2 Project2)
	{
		super();
		owner = Project2;
	}
	
	public int compareTracks(TrackEntry tt, TrackEntry tt1)
	{
		TrackInfo tsn = tt.getTrackInfo();
		TrackInfo tsn1 = tt1.getTrackInfo();
		int i = tsn.getIndex();
		int j = tsn1.getIndex();
		// Gives a negative result when the first index is smaller: indexes 2 and 5 give -3.
		int k = i - j;
		return k;
	}

	@Override
	public int compare(Object aObj1, Object aObj2)
	{
		TrackEntry tt = (TrackEntry)aObj1;
		TrackEntry tt1 = (TrackEntry)aObj2;
		return compareTracks(tt, tt1);
	}
}
