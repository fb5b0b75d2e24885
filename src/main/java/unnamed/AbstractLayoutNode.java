/*
 * Base for layout nodes that keep no render state and ignore attach calls, building each renderer
 * straight from the given style, events and children with default values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractLayoutNode extends BaseNode {

    public AbstractLayoutNode(ComponentContext context, ComponentConfig config) {
        super(context, config);
    }

    @Override
    public final RenderState createEmptyState() {
        return null;
    }

    @Override
    public void attachTo(LayoutListener listener, ArrayList arrayList) {

    }

    @Override
    public final RenderNode buildRenderer(RenderContext layoutContext, ArrayList children, StyleSpec style, List events) {
        // getClass() serves only as a null check, so a null context throws NullPointerException
        // before any renderer is built.
        layoutContext.getClass();
        return new RenderNode(style, events, children, DefaultValues.DEFAULT);
    }

}
