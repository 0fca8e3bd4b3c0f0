/*
 * Names four tool choices as enum constants: MOVE, SELECT, LOOP and NONE.
 */
package com.drarovan.flt.widget.core.timeline;

enum TimelineTool {
	MOVE,
	SELECT,
	LOOP,
	NONE
}
