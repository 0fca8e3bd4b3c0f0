/*
 * Checks the native platform layer. It covers host name and high-resolution clock, a named
 * allocator that counts bytes in use, and views and streams over a native block in chosen byte
 * orders whose bounds raise EOFException. It also covers nested slices, shared memory with a
 * generated name, a span reading its own offset into shared memory, and a whole-word search over
 * raw memory.
 */
package com.drarovan.base.platform;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

/**
 * Runs against the stand-in native library (stubs/native), which must be on java.library.path.
 */
class NativePlatformTest {

    @Test
    void hostNameAndClock() {
        assertFalse(Platform.getHostName2().isEmpty());
        // The high-resolution clock, converted to milliseconds, must land within a second of the
        // wall clock, so both count from the same epoch.
        final long millis = Platform.nanoTimeToMillis(Platform.getHighResolutionClockTimeNanos());
        assertTrue(Math.abs(millis - System.currentTimeMillis()) < 1000);
    }

    @Test
    void nativeMemoryIsWrittenReadAndCounted() throws IOException {
        final NativeMemoryAllocator pool = new NativeMemoryAllocator("test");
        final NativeMemoryBlock block = pool.allocate(16);
        // totalAllocated reports bytes in use for this allocator: 16 after one allocation, back to
        // 0 after dispose.
        assertEquals(16, pool.totalAllocated());

        final NativeMemoryStream stream = block.writableOrderedView(0, 8, ByteOrder.LITTLE_ENDIAN);
        // The 8-byte stream holds two ints: putIntLE writes bytes 04 03 02 01 and putIntBE writes
        // 01 02 03 04, leaving no room for a third put.
        stream.putIntLE(0x01020304);
        stream.putIntBE(0x01020304);
        assertThrows(EOFException.class, () -> stream.putIntNative(7));

        final NativeOrderedView view = block.orderedView(0, 8, ByteOrder.LITTLE_ENDIAN);
        // Read little-endian, bytes 04 03 02 01 give 0x01020304 and bytes 01 02 03 04 give
        // 0x04030201; a third read passes the 8-byte bound.
        assertEquals(0x01020304, view.readInt());
        assertEquals(0x04030201, view.readInt());
        assertThrows(EOFException.class, view::readInt);
        // Byte 0 is 4, the low byte written first by the little-endian put.
        assertEquals(4, block.asByteBuffer().get(0));

        // Offsets add up: slicing at 4 and then at 2 gives an address 6 past the block, while
        // self() still returns the parent block.
        final NativeMemoryBlock slice = block.slice(4, 8).slice(2, 4);
        assertEquals(block.getAddress() + 6, slice.getAddress());
        assertSame(block, slice.self());

        block.dispose();
        assertEquals(0, pool.totalAllocated());
        // Once disposed, the block's views can no longer be read and raise IOException.
        assertThrows(IOException.class, () -> block.orderedView(0, 4).readInt());
    }

    @Test
    void sharedMemoryHasANameOtherProcessesOpen() throws IOException {
        final SharedMemory memory = SharedMemory.create(64);
        assertTrue(memory.getName().startsWith("/drarovan-"));
        memory.getBlock().asView().writeInt(42);
        assertEquals(42, memory.getBlock().asView().readInt());
        memory.close();
    }

    @Test
    void aSpanViewsItsOwnRegionOfTheSharedMemory() throws IOException {
        final SharedMemory memory = SharedMemory.create(16);
        final NativeMemoryView whole = memory.getBlock().asView();
        whole.writeInt(1);
        whole.writeInt(2);
        whole.writeInt(3);
        // The anonymous span leaves attach and detach empty, so only createNode is exercised; its
        // number and offset fields are set directly.
        final SourceSpan span = new SourceSpan(8, 0, true) {
            @Override
            protected void attachNode(final NativeMemoryView block) {
            }

            @Override
            protected void detachNode(final NativeMemoryView block) {
            }
        };
        span.number = memory;
        span.offset = 8;
        // Offset 8 skips the first two ints written above, so the node's view reads the third, 3.
        assertEquals(3, span.createNode().readInt());
        memory.close();
    }

    @Test
    void searchTermMatchesWholeWordsOnly() {
        final byte[] text = "Hello World, worlds apart".getBytes(StandardCharsets.UTF_8);
        final NativeMemoryBlock block = new NativeMemoryAllocator("search").allocate(text.length);
        block.asByteBuffer().put(text);

        final NativeSearchTerm world = new NativeSearchTerm("WORLD");
        final NativeSearchTerm wor = new NativeSearchTerm("wor");
        // Matching ignores case and needs whole words: WORLD matches World, but wor occurs only
        // inside longer words and does not match.
        assertTrue(world.matchesWordIn(block.getAddress(), text.length));
        assertFalse(wor.matchesWordIn(block.getAddress(), text.length));
        world.dispose2();
        wor.dispose2();
        block.dispose();
    }
}
