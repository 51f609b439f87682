/*
 * Collects integer arrays of attribute resource ids as public constants: three are written out as
 * literal arrays and two are taken from the generated R.styleable class.
 */
package app;

public final class StyleableAttrs {
    public static final int[] backgroundAttrs = new int[] {
            2130968679,
            2130968680,
            2130968970
    };
    /**
     * Refers to the same array object as R.styleable.ContainerScrollingBehavior, not a copy.
     */
    public static final int[] badgeAttrs = com.brivinia.runrunit.R.styleable.ContainerScrollingBehavior;
    public static final int[] colorAttrs = new int[] {
            16842948,
            16842964,
            2130968752,
            2130969029,
            2130969478,
            2130969558,
            2130969675,
            2130969716,
            2130969717
    };
    public static final int[] iconAttrs = new int[] {
            2130968649,
            2130968970,
            2130969774,
            2130969808
    };
    public static final int[] stateAttrs = com.brivinia.runrunit.R.styleable.Fonts;

    private StyleableAttrs() {
    }
}
