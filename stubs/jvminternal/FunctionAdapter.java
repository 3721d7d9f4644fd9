// Stand-in: a renamed package's kotlin.jvm.internal.FunctionAdapter (served kotlin-stdlib).
package jvminternal;

public interface FunctionAdapter extends kotlin.jvm.internal.FunctionAdapter {
}
