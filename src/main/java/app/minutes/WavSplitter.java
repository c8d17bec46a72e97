/*
 * Splits a long WAV recording into overlapping WAV segments in a destination folder and returns a
 * list of AudioSegment values, each pairing a file with its start in milliseconds. Recordings of
 * at most 7,200,000 ms (two hours) come back unchanged as one segment at offset 0. Longer ones are
 * cut into pieces of up to 6,600,000 ms whose starts are 6,540,000 ms apart, so neighbours share
 * 60,000 ms of audio. Each piece gets a header from AppUtilsKt.createWavHeader sized to its data.
 */
package app.minutes;

import app.velsavan.AudioSegment;
import app.io.CloseUtils;
import app.ui.compose.MathUtils;
import app.util.AppUtilsKt;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import worker.CoroutineResult;

public final class WavSplitter extends SuspendLambda implements Function2<Object, Object, Object> {
	public final File source;
	public final File destDir;

	public WavSplitter(File file, File file2, Continuation completion) {
		super(2, completion);
		this.source = file;
		this.destDir = file2;
	}

	@Override
	public final Continuation create(Object obj,
			Continuation completion) {
		return new WavSplitter(this.source, this.destDir,
				completion);
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		return ((WavSplitter) create((CoroutineScope) p1,
				(Continuation) p2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		try {
			CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
			CoroutineResult.throwOnFailure(obj);

			File file = this.source;
			Intrinsics.checkNotNullParameter(file, "src");
			File file2 = this.destDir;
			Intrinsics.checkNotNullParameter(file2, "destDir");
			// PCM data follows a 44-byte WAV header
			long pcmSize = !file.exists() ? 0L : MathUtils.coerceAtLeast(file.length() - 44, 0L);
			// 32 bytes of PCM per millisecond
			long bytesPerMs = 32;
			// A missing file gives pcmSize 0 and so totalMs 0, which takes the single-segment
			// path. For a three-hour file pcmSize is 345,600,000 bytes and totalMs is 10,800,000.
			long totalMs = pcmSize / bytesPerMs;
			if (totalMs > 7200000L) {
				file2.mkdirs();
				long stepMs = MathUtils.coerceAtLeast(6540000L, 1L);
				ArrayList segments = new ArrayList<>();
				long offset = 0L;
				int i = 0;
				while (offset < totalMs) {
					// Example for 10,800,000 ms: seg-00 covers 0 to 6,600,000 and the next start
					// is 6,540,000. seg-01 then covers 6,540,000 to 10,800,000, after which endMs
					// equals totalMs and the list is returned.
					long endMs = Math.min(offset + 6600000L, totalMs);
					File segFile = new File(file2,
							String.format("seg-%02d.wav", Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1)));
					long startByte = offset * bytesPerMs;
					long size = (endMs - offset) * bytesPerMs;
					File segDir = segFile.getParentFile();
					if (segDir != null) {
						segDir.mkdirs();
					}
					// A segment holds at most 6,600,000 x 32 = 211,200,000 bytes, well inside the
					// int range that the header size takes.
					int chunkSize = (int) MathUtils.coerceAtMost(size, 2147483647L);
					RandomAccessFile raf = new RandomAccessFile(file, "r");
					Throwable mainThrowable = null;
					try {
						RandomAccessFile piece = new RandomAccessFile(segFile, "rw");
						Throwable pieceThrowable = null;
						try {
							// Truncating first means a segment left from an earlier run is fully
							// replaced.
							piece.setLength(0L);
							piece.write(AppUtilsKt.createWavHeader(chunkSize));
							// Skips the source header, then reads the segment in 1 MiB blocks
							// until its byte count is met or the source runs out.
							raf.seek(44 + MathUtils.coerceAtLeast(startByte, 0L));
							byte[] buffer = new byte[1048576];
							int read;
							for (long remaining = MathUtils.coerceAtLeast(size, 0L); remaining > 0L; remaining -= (long) read) {
								read = raf.read(buffer, 0, (int) Math.min(1048576, remaining));
								if (read <= 0) {
									break;
								}
								piece.write(buffer, 0, read);
							}
						} catch (Throwable th) {
							pieceThrowable = th;
							throw th;
						} finally {
							CloseUtils.closeWithCause(piece, pieceThrowable);
						}
					} catch (Throwable th2) {
						mainThrowable = th2;
						throw th2;
					} finally {
						CloseUtils.closeWithCause(raf, mainThrowable);
					}
					segments.add(new AudioSegment(segFile, offset));
					if (endMs < totalMs) {
						offset += stepMs;
						i++;
						continue;
					}
					return segments;
				}
				return segments;
			}
			return MathUtils.listOf(new AudioSegment(file, 0L));
		} catch (Throwable thrown) {
			// Any failure, including an IOException from the file work, leaves the coroutine
			// unwrapped and unchanged.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
