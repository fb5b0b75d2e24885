/*
 * Member-less type with a single shared DEFAULT instance.
 */
package unnamed;

public final class DefaultValues {
    public static final DefaultValues DEFAULT = new DefaultValues();
}
