// Stand-in: the shrunken name of kotlin.Unit (served kotlin-stdlib); a is Unit.INSTANCE.
package Y6;

public class Unit {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
