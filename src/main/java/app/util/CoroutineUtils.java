/*
 * Groups unrelated helpers: string interleaving, a coroutine start routine that runs a block
 * directly and maps its result, stack trace trimming, and zzb, which returns a new c_2.
 */
package app.util;

import e3.I_2;
import e3.c_2;

import kotlinx.coroutines.internal.q_2;
import kotlinx.coroutines.l0_2;

import kotlin.jvm.functions.Function2;

import m7.y_2;

public class CoroutineUtils implements StackTraceTrimmer,
		I_2,
		k4.a_2
{
	public static String interleave(String str1, String str2)
	{
		// str1 must be as long as str2 or exactly one longer; other lengths throw, and a null
		// string throws on length().
		int len = str1.length() - str2.length();
		if (len < 0 || len > 1)
		{
			throw new IllegalArgumentException("Invalid input received");
		}

		StringBuilder output = new StringBuilder(str1.length() + str2.length());
		// Characters alternate with str1 first, so "ace" and "bd" give "abcde".
		for (int i = 0; i < str1.length(); i++)
		{
			output.append(str1.charAt(i));
			if (str2.length() > i)
			{
				output.append(str2.charAt(i));
			}
		}
		return output.toString();
	}

	public static final Object
	startUndispatchedOrReturn(q_2 uCont, q_2 receiver, Function2 block) {
		try {
			Object result;
			try {
				y_2.b(2, block);
				// The block is invoked directly on the current thread, with uCont as its
				// continuation.
				result = block.invoke(receiver, uCont);
			} catch (Throwable th) {
				// A throw from the block becomes a kotlinx.coroutines.q_2 that holds it, so it
				// takes the same path as a returned value.
				result = new kotlinx.coroutines.q_2(th, false);
			}
			Object coroutine_SUSPENDED = d7.a_2.COROUTINE_SUSPENDED;
			// A block that returns the suspended marker causes an immediate return. Otherwise the
			// result goes to uCont.H, and a q_2 state has its throwable rethrown.
			if (result != coroutine_SUSPENDED) {
				Object state = uCont.H(result);
				if (state != l0_2.b) {
					if (state instanceof kotlinx.coroutines.q_2) {
						throw ((kotlinx.coroutines.q_2) state).a;
					}
					return l0_2.b(state);
				}
			}
			return coroutine_SUSPENDED;
		} catch (Throwable thrown) {
			// sneakyThrow rethrows the original throwable unchanged, whether checked or not.
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public StackTraceElement[] trimStackTrace(StackTraceElement[] e)
	{
		// keep the first and the last 512 frames of overly long traces
		if (e.length > 1024)
		{
			// With 3000 frames, indices 0–511 and 2488–2999 are kept; a trace of exactly 1024
			// frames returns the same array.
			StackTraceElement[] ste = new StackTraceElement[1024];
			System.arraycopy(e, 0, ste, 0, 512);
			System.arraycopy(e, e.length - 512, ste, 512, 512);
			return ste;
		}
		else
		{
			return e;
		}
	}

	@Override
	public Object zzb()
	{
		return new c_2();
	}

	// rethrows a checked throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast is erased at runtime, so it never fails. The method never returns, which lets
		// callers write throw sneakyThrow(t).
		throw (T) thrown;
	}
}
