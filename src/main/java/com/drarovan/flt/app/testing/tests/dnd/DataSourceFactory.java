package com.drarovan.flt.app.testing.tests.dnd;

/**
 * Makes the data source of a drag (what is dropped) from the document object it is made from.
 */
interface DataSourceFactory {

    Object create(Object source);
}
