// Stand-in for the video library's ProRes encoder (renamed): hands frames on to jcodec's ProresEncoder.
package sampleentry;

import encoding.CodecEncoder;

import org.jcodec.codecs.prores.ProresConsts;
import org.jcodec.codecs.prores.ProresEncoder;
import org.jcodec.common.VideoEncoder;

public final class SampleEntry extends CodecEncoder {
    public ProresEncoder.Profile profile;
    public int[] primaryTable;
    public int[] secondaryTable;

    // The standard profile's quantization matrix for luma or chroma.
    public static int[] tableOf(SampleFieldKind field) {
        return field == SampleFieldKind.PRIMARY ? ProresConsts.QMAT_LUMA_APCN : ProresConsts.QMAT_CHROMA_APCN;
    }

    @Override
    protected VideoEncoder createCodec() {
        return new ProresEncoder(this.profile, false);
    }
}
