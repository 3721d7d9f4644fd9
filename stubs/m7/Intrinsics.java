// Stand-in: a second shrunken name of kotlin.jvm.internal.Intrinsics; its members are k_2's.
package m7;

public final class Intrinsics extends k_2 {
}
