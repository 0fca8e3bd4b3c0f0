/*
 * Group whose notifyListeners links each given member to the source group. The asserts require a
 * different source group of the same type, a non-null set of valid members and a non-null
 * callback.
 */
package com.drarovan.ramona.core;

import java.util.Iterator;
import java.util.Set;

import unnamed.Checks3;

public class LinkedGroup extends AbstractGroup {
    public LinkedGroup(String name, int track) {
        super(name, track);
    }

    protected void notifyListeners(AbstractGroup source, Set<CommentText> members, Runnable callback) {
        assert Checks3.check(source != null);

        // A group never links its own members to itself.
        assert Checks3.check(source != this);

        assert Checks3.check(source.getType() == this.getType());

        assert Checks3.check(members != null);

        assert Checks3.check(areValidMembers(members));

        assert Checks3.check(callback != null);

        Iterator iterator = members.iterator();

        // Members are linked in the set's iteration order.
        while (iterator.hasNext()) {
            CommentText member = (CommentText) iterator.next();
            member.linkTo(source);
        }

    }
}
