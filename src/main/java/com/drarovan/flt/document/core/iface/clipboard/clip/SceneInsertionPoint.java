/*
 * Insertion point for one scene slot, identified by a track group and a scene index. It takes part
 * in double dispatch: dispatch() casts the given visitor to SceneInsertionVisitor and passes this
 * point to visitScene(). getVisitorType() reports that interface, so any visitor handed to
 * dispatch() must implement it or the cast throws ClassCastException.
 */
package com.drarovan.flt.document.core.iface.clipboard.clip;

import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.document.core.iface.TrackGroup2;
import com.drarovan.flt.document.core.iface.clipboard.DocumentInsertionPoint;

import unnamed.InsertionPoint2;
import unnamed.InsertionResult;
import unnamed.ModifierState;
import unnamed.PluginSlot;
import unnamed.ValueBlock;

public class SceneInsertionPoint extends DocumentInsertionPoint {
    private final TrackGroup2 target;
    private final int sceneIndex;

    public SceneInsertionPoint(TrackGroup2 target, int sceneIndex, ValueBlock returnStack) {
        // returnStack is passed on to the base class unchanged.
        super(returnStack);
        this.target = target;
        this.sceneIndex = sceneIndex;
    }

    @Override
    public Class getVisitorType() {
        return SceneInsertionVisitor.class;
    }

    public int getSceneIndex() {
        return this.sceneIndex;
    }

    public TrackGroup2 getTarget2() {
        return this.target;
    }

    @Override
    public TimelineEditor getTrack() {
        // The track is not stored; it is looked up through the group's timeline editor on each
        // call.
        return this.target.getTimelineEditor();
    }

    @Override
    protected boolean isSameTarget(InsertionPoint2 point) {
        // The cast assumes point is a SceneInsertionPoint. Two points match only when they hold
        // the very same group instance (reference equality) and the same scene index.
        SceneInsertionPoint other = (SceneInsertionPoint) point;
        return this.target == other.target && this.sceneIndex == other.sceneIndex;
    }

    protected InsertionResult dispatchScene(SceneInsertionVisitor visitor, ModifierState modifiers) {
        return visitor.visitScene(this, modifiers);
    }

    @Override
    protected InsertionResult dispatch(PluginSlot visitor, ModifierState modifiers) {
        return dispatchScene((SceneInsertionVisitor) visitor, modifiers);
    }
}
