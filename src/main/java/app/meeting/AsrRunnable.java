/*
 * Runs one of two jobs against a MeetingAsrClient, chosen by mode. Mode 0 stops the client. Any
 * other mode is the audio sender thread that the socket listener starts once the session opens.
 * The sender waits for the session to start, then drains the client's audio queue into the socket
 * until the client is finished or stopped. It returns early on interrupt, a missing socket or a
 * failed send.
 */
package app.meeting;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class AsrRunnable implements Runnable {
    /**
     * 0 selects stop(); every other value selects the sender loop.
     */
    public final int mode;
    public final MeetingAsrClient client;

    public AsrRunnable(MeetingAsrClient meetingAsrClient, int i) {
        this.mode = i;
        this.client = meetingAsrClient;
    }

    public final void run() {
        switch (this.mode) {
            case 0:
                MeetingAsrClient meetingAsrClient = this.client;
                Intrinsics.checkNotNullParameter(meetingAsrClient, "this$0");
                meetingAsrClient.stop();
                return;
            default:
                MeetingAsrClient meetingAsrClient2 = this.client;
                Intrinsics.checkNotNullParameter(meetingAsrClient2, "this$0");
                // Wait until the session is running or has ended.
                while (!meetingAsrClient2.running.get() && !meetingAsrClient2.finished.get() && !meetingAsrClient2.stopped.get()) {
                    try {
                        // Polls every 20 ms; running is set by the listener right after the START
                        // message is sent, so no audio goes out before it.
                        Thread.sleep(20);
                    } catch (InterruptedException unused) {
                        // stop() and fail() interrupt this thread, which ends it here before any
                        // audio is sent.
                        return;
                    }
                }
                // Forward queued audio frames to the socket as binary messages.
                while (!meetingAsrClient2.finished.get() && !meetingAsrClient2.stopped.get()) {
                    try {
                        // The 160 ms timeout bounds how long the loop goes without rechecking
                        // finished and stopped; a null result just loops again.
                        byte[] bArr = (byte[]) meetingAsrClient2.audioQueue.poll(160, TimeUnit.MILLISECONDS);
                        if (bArr != null) {
                            x4.f_2 socket = meetingAsrClient2.socket;
                            // Both stop() and fail() clear socket, so a null here means the
                            // session was torn down.
                            if (socket == null) {
                                return;
                            }
                            boolean z = false;
                            try {
                                y4.l_2 codec = y4.l_2.e;
                                z = socket.h(2, new y4.l_2(okio.ByteString.of(bArr)));
                            } catch (Exception unused2) {
                            }
                            // A false return or an exception from h both end the thread, so no
                            // further frames are sent for this session.
                            if (!z) {
                                return;
                            }
                        }
                    } catch (InterruptedException unused3) {
                        return;
                    }
                }
                return;
        }
    }
}
