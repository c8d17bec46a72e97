/*
 * Writes a meeting's HTML text as UTF-8 into the app cache under a minutes-share folder and
 * returns the resulting File through invoke. The file name comes from the record title and id,
 * reduced to characters that are legal in a file name, so the same record always maps to the same
 * name.
 */
package app.minutes;

import android.content.Context;

import app.io.FileUtils;
import kotlin.text.Charsets;
import app.text.StringTrimmer;
import app.text.StringUtils;

import java.io.File;
import java.nio.charset.Charset;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import worker.CoroutineResult;

public final class ShareHtmlBuilder extends SuspendLambda
		implements Function2<Object, Object, Object> {
	public final MeetingRecord record;
	public final String html;
	public final MinutesViewModel store;

	public ShareHtmlBuilder(MinutesViewModel $shareUploadResultViewModel,
			MeetingRecord $record, String $html, Continuation completion) {
		super(2, completion);
		this.store = $shareUploadResultViewModel;
		this.record = $record;
		this.html = $html;
	}

	@Override
	public final Continuation create(Object value,
			Continuation completion) {
		return new ShareHtmlBuilder(this.store, this.record, this.html,
				completion);
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		// Unlike the other lambdas here, the body's value, the written File, is returned to the
		// caller.
		return ((ShareHtmlBuilder) create((CoroutineScope) p1,
				(Continuation) p2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		CoroutineResult.throwOnFailure($result);
		Context context = this.store.getApplication();
		MeetingRecord record = this.record;
		String title = record.title;
		String recordId = record.id;

		// Build a file-system safe name from the title and the record id
		String noDots = StringUtils.replace(title, "..", "");
		// Each run of backslash, slash, colon, star, question mark, quote, angle bracket, pipe or
		// whitespace becomes one underscore, so "Q3 plan: a/b" turns into "Q3_plan_a_b".
		Pattern titlePattern = Pattern.compile("[\\\\/:*?\"<>|\\s]+");
		String safeTitle = titlePattern.matcher(noDots).replaceAll("_");
		String trimmedTitle = StringTrimmer.trim(safeTitle, '_');
		// A title left blank falls back to a fixed default name, and at most 32 characters are
		// kept.
		String namePart = StringTrimmer.take(32, StringUtils.isBlank(trimmedTitle) ? "\u4f1a\u8bae\u7eaa\u8981" : trimmedTitle);
		Pattern idPattern = Pattern.compile("[^A-Za-z0-9_\\-]");
		// The id keeps only ASCII letters, digits, underscore and hyphen, so "rec#12/ab" becomes
		// "rec12ab".
		String safeId = idPattern.matcher(recordId).replaceAll("");
		String idPart = StringTrimmer.clean(safeId);
		// With these examples the name is "Q3_plan_a_b_rec12ab.html"; a blank id is replaced by
		// "share".
		String fileName = namePart + "_" + (StringUtils.isBlank(idPart) ? "share" : idPart) + ".html";

		String html = this.html;
		File dir = new File(context.getCacheDir(), "minutes-share");
		dir.mkdirs();
		// Keeping only what follows the last slash, and then the last backslash, stops the name
		// from pointing outside dir.
		String afterSlash = StringTrimmer.substringAfterLast(fileName, '/', fileName);
		String afterBackslash = StringTrimmer.substringAfterLast(afterSlash, '\\', afterSlash);
		String safeName = StringUtils.isBlank(afterBackslash) ? "\u4f1a\u8bae\u7eaa\u8981.html" : afterBackslash;
		File file = new File(dir, safeName);
		Charset charset = Charsets.UTF_8;
		byte[] bytes = html.getBytes(charset);
		FileUtils.writeBytes(file, bytes);
		return file;
	}
}
