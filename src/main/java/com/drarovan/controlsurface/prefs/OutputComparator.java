/*
 * Orders outputs for the routing view: speakers outputs come before all other roles, and within
 * each group the names are compared without regard to case, so "bus" sorts before "Main".
 */
package com.drarovan.controlsurface.prefs;

import java.util.Comparator;

class OutputComparator implements Comparator {

	OutputComparator(AudioOutputPrefs prefs) {
		owner = prefs;
	}

    public int compareOutputs(DropEvent devcice1, DropEvent devcice2) {
        if (devcice1.getRole() == AudioBusRole.SPEAKERS && devcice2.getRole() != AudioBusRole.SPEAKERS) {
            return -1;
        }
        if (devcice1.getRole() != AudioBusRole.SPEAKERS && devcice2.getRole() == AudioBusRole.SPEAKERS) {
            return 1;
        }
        return devcice1.getName().compareToIgnoreCase(devcice2.getName());
    }
	
	@Override
	public int compare(Object o1, Object o2) {
		// Each argument is cast to DropEvent, so any other element type throws ClassCastException.
		return compareOutputs((DropEvent)o1, (DropEvent)o2);
	}
	
	final AudioOutputPrefs owner;
}
