// Stand-in: the shrunken name of com.bumptech.glide.request.RequestOptions (served Glide): request options with no defaults set, on the a_2 base.
package o1;

public final class g_2 extends a_2 {
}
