/*
 * Immutable bundle of style, events, children and default values returned by buildRenderer; the
 * lists are kept as passed, not copied.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RenderNode {
    public final StyleSpec style;
    public final List events;
    public final ArrayList children;
    public final DefaultValues defaults;

    public RenderNode(StyleSpec style, List events, ArrayList children, DefaultValues defaults) {
        this.style = style;
        this.events = events;
        this.children = children;
        this.defaults = defaults;
    }
}
