// Stand-in: a renamed package's kotlin.Unit (served kotlin-stdlib); INSTANCE is Unit.INSTANCE.
package stdlib;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
