package com.drarovan.flt.app.testing.tests.dnd;

import unnamed.Envelope;
import unnamed.InsertOperation;
import unnamed.InsertionPoint2;
import unnamed.Project2;

/**
 * Told once an insertion of the drag-and-drop test has run: an insertion that ran counts as
 * insertable, one that failed as not insertable, and the test checks that against the expected
 * action.
 */
class InsertCallback implements Envelope {

    InsertCallback(final AutoDragAndDropTests test, final Project2 project, final InsertOperation operation,
                   final InsertionPoint2 insertionPoint) {
        this.test = test;
        this.project = project;
        this.operation = operation;
        this.insertionPoint = insertionPoint;
    }

    @Override
    public void onSuccess() {
        this.test.checkActionIsExpected(ExpectedAction.INSERTABLE);
    }

    @Override
    public void onFailure(final Exception e) {
        this.test.checkActionIsExpected(ExpectedAction.NOT_INSERTABLE);
    }

    Project2 getProject() {
        return this.project;
    }

    InsertOperation getOperation() {
        return this.operation;
    }

    InsertionPoint2 getInsertionPoint() {
        return this.insertionPoint;
    }

    private final AutoDragAndDropTests test;
    private final Project2 project;
    private final InsertOperation operation;
    private final InsertionPoint2 insertionPoint;
}
