/*
 * Callbacks that each insert a file into one kind of destination: a clip, a cursor at x and y, a
 * curve source, a track group at x and y, a collection, or a device, each with an Envelope passed
 * as progress.
 */
package com.drarovan.flt.document.core.iface.clipboard;

import com.drarovan.flt.document.core.iface.TrackGroup2;

import java.io.File;

import unnamed.CollectionListener;
import unnamed.CurveSource;
import unnamed.Cursor2;
import com.drarovan.flt.document.core.master.device.Device2;
import unnamed.Envelope;
import unnamed.PathConnector;

public interface FileInsertionHandler {

    void insertIntoClip(PathConnector clip, File file, Envelope progress);

    void insertAtCursor(Cursor2 hotSpot, double x, double y, File file, Envelope progress);

    void insertIntoCurveSource(CurveSource device, File file, Envelope progress);

    void insertIntoTrackGroup(TrackGroup2 trackGroup, double x, double y, File file, Envelope progress);

    void insertIntoCollection(CollectionListener trackGroups, File file, Envelope progress);

    void insertIntoDevice(Device2 device, File file, Envelope progress);

}
