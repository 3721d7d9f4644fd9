// Stand-in: another renamed package's kotlin.jvm.internal.Intrinsics; its members are jvminternal.Intrinsics'.
package runtime;

public final class Intrinsics extends jvminternal.Intrinsics {
}
