/*
 * Drives a CachedImageLoader over small solid-colour sources to check the bitmap and size each
 * getFrame call returns, how frames move through the ring, when the shared counters advance, and
 * how an entry is parked and taken back by key. The inline executor finishes every run before the
 * call returns, so slots can be checked right away.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Rect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CachedImageLoaderTest {
    /**
     * One colour per frame, so any pixel identifies the frame; sources hold at most four frames.
     */
    static final int[] COLOURS = {0xFFFF0000, 0xFF00FF00, 0xFF0000FF, 0xFFFFFF00};

    // 40x20 frames of distinct colours, rendered ahead two at a time on the calling thread.
    static CachedImageLoader loader(String key, int frames, int capacity, boolean downscale) {
        Bitmap[] bitmaps = new Bitmap[frames];
        for (int i = 0; i < frames; i++) {
            bitmaps[i] = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
            bitmaps[i].eraseColor(COLOURS[i]);
        }
        SourceRequest source = new SourceRequest(new ImageInfo(new Rect(0, 0, 40, 20), 400), bitmaps);
        return new CachedImageLoader(key, source, null, new ImageCache(new BitmapCreator(), capacity, Runnable::run, 2, false), downscale);
    }

    static void assertFrame(int frame, int width, int height, BitmapReference ref) {
        Bitmap bitmap = (Bitmap) ref.get();
        assertEquals(width + "x" + height, bitmap.getWidth() + "x" + bitmap.getHeight());
        // One pixel is enough, because renderFrame covers the whole bitmap with the scaled frame.
        assertEquals(COLOURS[frame], bitmap.getPixel(0, 0));
    }

    // Two calls give two references over one bitmap.
    static Object assertClones(CachedImageLoader loader, int frame) {
        BitmapReference first = loader.getFrame(frame, 20, 10), second = loader.getFrame(frame, 20, 10);
        assertFrame(frame, 20, 10, first);
        assertNotSame(first, second);
        assertSame(first.get(), second.get());
        return first.get();
    }

    @Test
    public void animatedFrames() {
        CachedImageLoader loader = loader(null, 4, 4, true);
        // Before any size is set, the frame is drawn at the image's own 40x20.
        assertFrame(2, 40, 20, loader.getFrame(2, 20, 10));
        loader.onSizeChanged(20, 10);
        // The bitmap returned is the very one that slot 1 holds.
        assertSame(assertClones(loader, 1), ((FrameEntry) loader.cacheEntry.frames.get(1)).bitmap.get());
        loader.isActive = false;
        // A zero width leaves an inactive loader inactive.
        loader.onSizeChanged(0, 10);
        assertFalse(loader.isActive);
    }

    @Test
    public void bufferedRunWrapsAroundTheRing() {
        CachedImageLoader loader = loader(null, 4, 3, true);
        loader.onSizeChanged(20, 10);
        CacheEntry entry = loader.cacheEntry;
        FrameEntry frame1 = (FrameEntry) entry.frames.get(1);
        loader.getFrame(2, 20, 10);
        // frameSlots maps frame to slot: the run from slot 2 put frames 2, 3 and 0 into slots 2, 0
        // and 1, evicting frame 1.
        assertEquals("{0=1, 2=2, 3=0}", entry.frameSlots.toString());
        assertTrue(frame1.released);
        // Slot 0 lies in the run that wraps from slot 2, which moves on.
        assertFrame(3, 20, 10, loader.getFrame(3, 20, 10));
        assertEquals("{0=1, 1=2, 3=0}", entry.frameSlots.toString());
        // A frame whose bitmap is gone is drawn at once.
        ((Bitmap) ((FrameEntry) entry.frames.get(0)).bitmap.get()).recycle();
        // It comes back at 40x20 rather than the requested 20x10, and the run then redraws slot 0.
        assertFrame(3, 40, 20, loader.getFrame(3, 20, 10));
        assertTrue(((FrameEntry) entry.frames.get(0)).bitmap.isValid());
    }

    @Test
    public void staticFrameAndMissingFrames() {
        CachedImageLoader loader = loader(null, 1, 4, true);
        assertClones(loader, 0);
        // The counters are static and shared, so the test compares against a snapshot rather than
        // zero.
        int missing = CacheStats.missingCount.get();
        // A zero size and a frame past the last both give null, and each is counted as missing.
        assertNull(loader(null, 1, 4, true).getFrame(0, 0, 0));
        assertNull(loader(null, 4, 4, true).getFrame(7, 20, 10));
        assertEquals(missing + 2, CacheStats.missingCount.get());
    }

    @Test
    public void successesAreCounted() {
        int successes = CacheStats.successCount.get();
        loader(null, 4, 4, false).getFrame(3, 20, 10);
        assertEquals(successes + 1, CacheStats.successCount.get());
    }

    @Test
    public void releasedEntryIsTakenBackByItsKey() {
        CachedImageLoader loader = loader("kept", 4, 4, true);
        CacheEntry entry = loader.getEntry();
        loader.release();
        assertFalse(loader.isActive);
        // Releasing parks the entry in the static map under its key.
        assertSame(entry, ((CacheRecord) ImageCache.retained.get("kept")).entry);
        CachedImageLoader next = loader("kept", 4, 4, true);
        assertSame(entry, next.getEntry());
        assertNull(ImageCache.retained.get("kept"));
        next.reset();
        // Removing the key keeps later tests from finding this entry.
        assertSame(entry, ((CacheRecord) ImageCache.retained.remove("kept")).entry);
    }

    @Test
    public void scaledSize() {
        assertEquals(40, loader(null, 1, 4, false).computeScaledSize(10, 5).width);
        CachedImageLoader loader = loader(null, 1, 4, true);
        // Each case is a requested width and height, then the expected ones; the expected sizes
        // keep the 2:1 shape, never exceed 40x20 and follow the larger ratio, so 10x15 (ratios
        // 0.25 and 0.75) gives 30x15.
        int[][] cases = {{80, 40, 40, 20}, {20, 10, 20, 10}, {10, 15, 30, 15}, {30, 100, 40, 20}};
        for (int[] c : cases) {
            FrameSize size = loader.computeScaledSize(c[0], c[1]);
            assertArrayEquals(c, new int[] {c[0], c[1], size.width, size.height});
        }
    }
}
