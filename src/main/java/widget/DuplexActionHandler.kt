/*
 * Receives callbacks from a duplex voice connection and turns each one into changes to a shared
 * VoiceChatSession, a DuplexAudioPlayer and the DuplexSession uplink. Incoming audio goes through
 * onAudio, which guesses the sample format once, copies each chunk into the player's byte-capped
 * queue and starts playback lazily. onUserTranscript sets speakerOn, and onAudioDone and
 * onInterrupted then mute and unmute the uplink. The sample rate, output route and SCO flag are
 * captured from the caller at construction, and onOutputSampleRate can update the sample rate
 * later. Every callback does nothing once the session reports stopping.
 */
package widget

import android.util.Log
import com.google.gson.JsonObject
import com.pd.earbuds2.api.ApiUserError
import app.duplex.DuplexAudioPlayer
import app.duplex.DuplexSession
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.IntRef
import text.TextLimits
import app.voicechat.SessionActions
import app.voicechat.TextSessionAction
import app.voicechat.VoiceChatSession
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger

/**
 * Shared holder whose six slots hold the state of a duplex voice session callback (its tint-list
 * and text action mode uses are in TintActionModeHandler).
 */
public class DuplexActionHandler {

    /**
     * Each method casts these slots back to the constructor's parameter types, so assigning a
     * value of another type to a var slot would make the next callback throw ClassCastException.
     * The second and fifth slots are Kotlin Ref boxes, so other holders of the same box see the
     * writes made here.
     */
    @JvmField
    val first: Any?

    @JvmField
    var second: Any?

    @JvmField
    var third: Any?

    @JvmField
    var fourth: Any?

    @JvmField
    var fifth: Any?

    @JvmField
    var sixth: Any?

    constructor(
        session: VoiceChatSession,
        sampleRate: IntRef,
        player: DuplexAudioPlayer,
        outputRoute: String?,
        scoOutput: BooleanRef,
        duplexSession: DuplexSession
    ) {
        this.first = session
        this.second = sampleRate
        this.third = player
        this.fourth = outputRoute
        this.fifth = scoOutput
        this.sixth = duplexSession
    }

    /**
     * Restarts the player with encoding 2 if it never started or a stop is pending. It mutes only
     * when speakerOn is true, and this handler sets speakerOn only in onUserTranscript.
     */
    public fun onAudioDone() {
        if ((this.first as VoiceChatSession).stopping) {
            return
        }
        (this.first as VoiceChatSession).cancelPendingJob()
        val player = this.third as DuplexAudioPlayer
        if (!player.started || player.stopRequested) {
            val player1 = this.third as DuplexAudioPlayer
            val route = this.fourth as String?
            player1.start((this.second as IntRef).element, 2, (this.fifth as BooleanRef).element, route)
        }
        if ((this.first as VoiceChatSession).speakerOn) {
            (this.first as VoiceChatSession).muted = true
            // A true result from suppressAutoMute skips the mute message but leaves the local
            // muted flag set.
            if (!((this.first as VoiceChatSession).suppressAutoMute.invoke() as Boolean)) {
                val duplexSession = this.sixth as DuplexSession
                // The mute commit is sent only while connected, and nothing is queued when the
                // link is down.
                if (duplexSession.connected) {
                    val message = JsonObject()
                    message.addProperty("type", "input_audio_mute.commit")
                    val text = message.toString()
                    duplexSession.send(text)
                    Log.d("DuplexSession", "send mute")
                }
            }
        } else {
            Log.d("OrbitVoice", "assistant audio before first user utterance, keep uplink")
        }
        val session = this.first as VoiceChatSession
        VoiceChatSession.post(session, SessionActions(session, 1))
    }

    public fun onTranscriptDelta(delta: String) {
        if ((this.first as VoiceChatSession).stopping) {
            return
        }
        val session = this.first as VoiceChatSession
        VoiceChatSession.post(session, TextSessionAction(session, delta, 0))
    }

    public fun onError(message: String) {
        if ((this.first as VoiceChatSession).stopping) {
            return
        }
        Log.e("OrbitVoice", "duplex error: $message")
        ApiUserError.notify("OrbitVoice", "duplex", message)
        val session = this.first as VoiceChatSession
        VoiceChatSession.post(session, SessionActions(session, 4))
    }

    public fun onFunctionCall(callId: String, name: String, args: String) {
        if ((this.first as VoiceChatSession).stopping) {
            return
        }
        // Only the log line gets the result of TextLimits.truncate; the callback receives args
        // unchanged.
        val preview = TextLimits.truncate(200, args)
        Log.d("OrbitVoice", "onFunctionCall callId=$callId name=$name args=$preview")
        (this.first as VoiceChatSession).onFunctionCall.invoke(callId, name, args)
    }

    public fun onInterrupted() {
        if ((this.first as VoiceChatSession).stopping) {
            return
        }
        // Clears muted and stops playback before unmuting, so audio from the interrupted reply
        // does not keep playing while the user talks.
        Log.d("OrbitVoice", "onInterrupted: stop player immediately")
        (this.first as VoiceChatSession).muted = false
        (this.first as VoiceChatSession).cancelPendingJob()
        (this.third as DuplexAudioPlayer).stop()
        if ((this.first as VoiceChatSession).speakerOn &&
            !((this.first as VoiceChatSession).suppressAutoMute.invoke() as Boolean)
        ) {
            (this.sixth as DuplexSession).sendUnmute()
        }
        val session = this.first as VoiceChatSession
        VoiceChatSession.post(session, SessionActions(session, 5))
    }

    public fun onAudio(data: ByteArray) {
        if ((this.first as VoiceChatSession).stopping) {
            return
        }
        val player = this.third as DuplexAudioPlayer
        val sampleRate = (this.second as IntRef).element
        val route = this.fourth as String?
        val scoOutput = (this.fifth as BooleanRef).element
        // An empty chunk or a pending stop request leaves the player and queue untouched.
        if (data.size != 0 && !player.stopRequested) {
            player.sampleRate = sampleRate
            if (route != null) {
                player.outputMac = route
            }
            player.scoOutput = scoOutput
            // Detection runs only on the first chunk after formatDetected is cleared, and the
            // chosen encoding then applies to all later chunks.
            if (!player.formatDetected) {
                // Guess the sample format from the first chunk: 16-bit PCM or 32-bit float.
                val limit = Math.min(data.size, 200)
                var isFloat = false
                var index = 0
                var maxInt16 = 0
                while (true) {
                    val next = index + 1
                    if (next >= limit) {
                        break
                    }
                    val low = data[index].toInt() and 0xff
                    var sample = (data[next].toInt() shl 8) or low
                    // Converts the little-endian pair to signed 16-bit, so bytes 0x00,0x80 give
                    // 32768, then -32768, and an absolute value of 32768.
                    if (sample > 32767) {
                        sample -= 65536
                    }
                    if (Math.abs(sample) > maxInt16) {
                        maxInt16 = Math.abs(sample)
                    }
                    index += 2
                }
                var encoding = 4
                // Because samples are signed, this holds only when some pair reads exactly -32768,
                // and then encoding stays 4.
                if (maxInt16 > 32767) {
                    Log.d("DuplexAudio", "detected 32bit float (maxInt16=$maxInt16)")
                } else {
                    val buffer = ByteBuffer.wrap(data, 0, Math.min(data.size, 128)).order(ByteOrder.LITTLE_ENDIAN)
                    var maxFloat = 0.0f
                    while (buffer.remaining() >= 4) {
                        val abs = Math.abs(buffer.getFloat())
                        if (abs > maxFloat) {
                            maxFloat = abs
                        }
                    }
                    // A NaN peak fails both comparisons, so that chunk is read as 16-bit.
                    if (0.0f <= maxFloat && maxFloat <= 1.5f) {
                        isFloat = true
                    }
                    Log.d(
                        "DuplexAudio",
                        "detect: maxInt16=$maxInt16 maxFloat=$maxFloat -> " + (if (isFloat) "FLOAT32" else "PCM16")
                    )
                    // Float is kept only if the 16-bit reading was loud, as the high halves of
                    // float samples are. A 16-bit peak under 10000 forces encoding 2.
                    if (!isFloat || maxInt16 < 10000) {
                        encoding = 2
                    }
                }
                player.encoding = encoding
                player.formatDetected = true
            }
            // The chunk is copied so that later reuse of the caller's array cannot change the
            // queued bytes.
            val copy = data.copyOf(data.size)
            lateinit var queuedBytes: AtomicInteger
            lateinit var queue: ConcurrentLinkedQueue<ByteArray>
            // Drop the oldest chunks while the queue would exceed its byte cap.
            while (true) {
                queuedBytes = player.bufferedCount
                val total = queuedBytes.get() + copy.size
                queue = player.pendingChunks
                // The cap is 24 × 1024 × 1024 bytes.
                if (total <= 25165824) {
                    break
                }
                // If the queue empties before the total fits, the loop stops and the chunk is
                // queued anyway, so a single chunk above the cap is still accepted.
                val dropped = queue.poll() as ByteArray? ?: break
                queuedBytes.addAndGet(-dropped.size)
                Log.w("DuplexAudio", "audio queue overflow, dropped " + dropped.size)
            }
            queue.offer(copy)
            // The byte counter is increased only after the offer, which keeps it in step with the
            // queue's contents for the overflow check above.
            queuedBytes.addAndGet(copy.size)
            if (!player.started && !player.armed) {
                // With no track yet, start() is called with the detected encoding and the handler
                // returns, leaving the chunk already queued for the new player.
                if (player.track == null) {
                    Log.d("DuplexAudio", "feed: lazy start enc=" + player.encoding + " scoOutput=" + scoOutput)
                    val outputRoute = player.outputMac
                    player.start(sampleRate, player.encoding, scoOutput, outputRoute)
                    return
                }
                player.started = true
                // When a track exists, playback resumes on it through ensureWriter with the
                // player's current generation.
                player.ensureWriter(player.generation.get())
            }
            return
        }
    }

    public fun onOutputSampleRate(rate: Int) {
        if ((this.first as VoiceChatSession).stopping) {
            return
        }
        (this.second as IntRef).element = rate
        Log.d("OrbitVoice", "duplex output sample rate=$rate")
    }

    public fun onUserTranscript(text: String) {
        if ((this.first as VoiceChatSession).stopping) {
            return
        }
        (this.first as VoiceChatSession).speakerOn = true
        (this.first as VoiceChatSession).cancelPendingJob()
        val session = this.first as VoiceChatSession
        VoiceChatSession.post(session, TextSessionAction(session, text, 2))
    }
}
