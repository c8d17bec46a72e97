package app.ui3;

import android.app.Application;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

/**
 * The cloud TTS sink's audio cache (app.tts.CloudTtsSink), moved out of ViewUtilsBase (left out of
 * the build).
 */
public abstract class TtsAudioCache {
   // Writes TTS audio to a uniquely named file in the cache directory.
   public static final String saveTtsAudio(Application application, byte[] audio) {
      File cacheDir = application.getCacheDir();
      File directory = new File(cacheDir, "lingce_tts");
      // The result of mkdirs is not checked, and an existing directory is fine. The name joins the
      // current time in milliseconds with a suffix from s4.l_2.T over X3.d_2(0, 999, 1), giving
      // for example tts_<millis>_42.audio.
      directory.mkdirs();
      long currentTimeMillis = System.currentTimeMillis();
      X3.d_2 suffixRange = new X3.d_2(0, 999, 1);
      String fileName = "tts_" + currentTimeMillis + "_" + s4.l_2.T(V3.e_2.b, suffixRange) + ".audio";
      File audioFile = new File(directory, fileName);
      O3.j.b0(audioFile, audio);
      String absolutePath = audioFile.getAbsolutePath();
      Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
      return absolutePath;
   }
}
