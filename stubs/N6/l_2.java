// Stand-in for the premium helper's rate dialog style (N6.l_2): colour resources of the buttons.
package N6;

public final class l_2 {
    /** Button colour. */
    public final int a;

    /** Disabled button colour, or null for the default style's. */
    public final Integer b;

    /** Positive button text colour, or null to keep the theme's. */
    public final Integer f;

    public l_2(int a, Integer b, Integer f) {
        this.a = a;
        this.b = b;
        this.f = f;
    }
}
