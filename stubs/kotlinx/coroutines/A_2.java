// Stand-in: the shrunken name of kotlinx.coroutines.CoroutineScope (served kotlinx-coroutines-core).
package kotlinx.coroutines;

public interface A_2 extends CoroutineScope {
}
