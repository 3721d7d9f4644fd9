// Stand-in: a second shrunken name of kotlin.Unit; a is Unit.INSTANCE.
package Y6;

public final class s_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
