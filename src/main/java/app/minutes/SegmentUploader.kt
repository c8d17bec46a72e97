/*
 * Uploads one audio segment file and submits its URL for analysis. It returns the submission's
 * string result paired with the segment's offset, and any upload or submission failure surfaces as
 * an exception to the caller.
 */
package app.minutes

import app.velsavan.AudioSegment
import app.velsavan.CosRepository

/**
 * 单段音频上传器（成员对象，持有 viewModel）。
 *
 * 工作流程：用 [CosRepository] 上传文件到 COS，拿到可访问 URL；
 * 再调 [MinutesViewModel.submitAudio] 提交给后台分析；
 * 成功则返回（结果, offsetMs）[Pair]，失败抛错。
 */
class SegmentUploader(
    private val viewModel: MinutesViewModel,
    private val segment: AudioSegment,
    private val recordingId: String,
    private val segmentIndex: Int
) {
    /** 上传分段并提交分析。 */
    suspend fun upload(): Pair<String, Long> {
        val cosFile = CosRepository.uploadFileWithName(
            context = viewModel.context(),
            file = segment.file,
            recordId = recordingId,
            fileNameSuffix = "-seg%02d".format(segmentIndex)
        ).getOrThrow()
        val accessToken = viewModel.submitAudio(cosFile.fileUrl)
            ?: error("提交分析失败")
        return Pair(accessToken, segment.offsetMs)
    }
}
