/*
 * Small checks on a layout node's renderer, the class registrar's descriptor, Interval equality
 * and text, and a velocity helper fed synthetic touch events.
 */
package unnamed;

import static org.junit.Assert.*;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmallJobsTest {

    @Test
    public void layoutNodeBuildsItsRenderNode() {
        // An empty anonymous subclass uses whatever buildRenderer its base provides.
        AbstractLayoutNode node = new AbstractLayoutNode(null, null) {};
        ArrayList children = new ArrayList();
        StyleSpec style = new StyleSpec();
        List events = new ArrayList();
        RenderNode render = node.buildRenderer(new RenderContext(), children, style, events);
        assertSame(style, render.style);
        assertSame(events, render.events);
        assertSame(children, render.children);
        assertSame(DefaultValues.DEFAULT, render.defaults);
        assertThrows(NullPointerException.class, () -> node.buildRenderer(null, children, style, events));
    }

    @Test
    public void registrar() {
        // Reading INSTANCE initializes the registrar first, after which exactly one FieldTag
        // descriptor with tag 1 must be in the shared list.
        ClassRegistrar registrar = ClassRegistrar.INSTANCE;
        int found = 0;
        for (Object descriptor : Descriptors.registry) {
            Map.Entry entry = (Map.Entry) descriptor;
            if (entry.getKey() == FieldTag.class && ((FieldTagValue) entry.getValue()).tag == 1) found++;
        }
        assertEquals(1, found);
        assertThrows(NullPointerException.class, () -> registrar.accept(null, new Payload()));
        assertThrows(ClassCastException.class, () -> registrar.accept("value", new Payload()));
    }

    @Test
    public void interval() {
        Interval interval = new Interval(1, 2, "a");
        assertEquals(interval, new Interval(1, 2, "a"));
        // Equal fields give equal objects and hash codes; the hash starts from start and folds in
        // end and id with 31.
        assertEquals((1 * 31 + 2) * 31 + "a".hashCode(), interval.hashCode());
        assertNotEquals(interval, new Interval(1, 2, "b"));
        // Comparing with a String gives unequal rather than throwing.
        assertNotEquals(interval, interval.toString());
        assertEquals("Interval(start=1, end=2, id=a)", interval.toString());
    }

    static void track(VelocityTrackerHelper helper, int action, long time) {
        // x is twice the event time, so the pointer moves 2 units per millisecond.
        helper.trackMotion(MotionEvent.obtain(0, time, action, time * 2, 0, 0));
    }

    @Test
    public void gestureVelocity() {
        VelocityTrackerHelper helper = new VelocityTrackerHelper();
        track(helper, MotionEvent.ACTION_DOWN, 0);
        for (int t = 10; t < 40; t += 10) track(helper, MotionEvent.ACTION_MOVE, t);
        track(helper, MotionEvent.ACTION_UP, 40);
        // The measured velocity matches that rate within 0.1, and the tracker is dropped once the
        // gesture ends.
        assertEquals(2f, helper.velocityX, 0.1f);
        assertNull(helper.tracker);
        track(helper, MotionEvent.ACTION_DOWN, 0);
        track(helper, MotionEvent.ACTION_CANCEL, 10);
        // A cancelled gesture also drops the tracker.
        assertNull(helper.tracker);
    }
}
