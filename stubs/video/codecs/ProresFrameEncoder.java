// Stand-in for the video library's ProRes encoder: hands frames on to jcodec's ProresEncoder.
package video.codecs;

import org.jcodec.codecs.prores.ProresConsts;
import org.jcodec.codecs.prores.ProresEncoder;
import org.jcodec.common.VideoEncoder;

public final class ProresFrameEncoder extends CodecEncoder {
    public ProresEncoder.Profile profile;
    public int[] qmatLuma;
    public int[] qmatChroma;

    // The standard profile's quantization matrix for luma or chroma.
    public static int[] quantMatrix(ProresPlane plane) {
        return plane == ProresPlane.LUMA ? ProresConsts.QMAT_LUMA_APCN : ProresConsts.QMAT_CHROMA_APCN;
    }

    @Override
    protected VideoEncoder createCodec() {
        return new ProresEncoder(this.profile, false);
    }
}
