/*
 * Base for nodes that hold a context and a config; subclasses supply an empty state, attach to a
 * layout listener, and build a RenderNode from style, events and children.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseNode {
    public final ComponentContext context;
    public final ComponentConfig config;

    public BaseNode(ComponentContext context, ComponentConfig config) {
        this.context = context;
        this.config = config;
    }

    public abstract RenderState createEmptyState();

    public abstract void attachTo(LayoutListener listener, ArrayList arrayList);

    public abstract RenderNode buildRenderer(RenderContext layoutContext, ArrayList children, StyleSpec style, List events);
}
