/*
 * Runs one callback body chosen by kind, copying the five captures into locals once and casting
 * them differently in each branch. Most branches act and return the shared unit object. Kind 2
 * returns a transition built from offsets remembered per route in the first capture. Kinds 4 and 6
 * return handles that wrap what they registered. Any kind without a branch returns unit.
 */
package app.ui;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.content.Context;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;
import java.util.Map;

import C.E0_2;
import C.Z0_2;
import C.a1_2;
import app.audio.PainterResource;
import app.dispatch2.CalendarViewModel;
import app.minutes.MinutesViewModel;
import app.nav.graph.HistorySyncLifecycleObserver;
import membership.ui.LifecycleObserverDisposable;
import app.meeting.audio.MeetingAudioPlayerKt;
import app.state.StateAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * A one-argument callback whose behavior depends on kind. Kind 0 draws the text field's cursor, kind 1 is NavController's
 * restore-state callback, kind 2 is a NavHost's
 * transition spec, kind 4 registers an activity-result launcher, kind 5
 * seeks the minutes player from its slider, kind 6 registers the history sync's lifecycle observer; kind 3 is in EffectLambdaCases.java, which waits on README's left-out list, and do
 * nothing here. The five captured objects mean different
 * things in each case, and some cases return a handle that is built from what they set up.
 */
public final class EffectLambda extends R3.k_2 implements Q3.c_2 {

    /**
     * Chosen at construction and fixed; a value with no matching case falls to the default branch.
     */
    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;
    public final Object fourth;

    public final Object fifth;

    public EffectLambda(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object obj) {
        float offset = 0.0F;
        Object unit = D3.m_2.a;
        Object first = this.first;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object second = this.second;
        Object third = this.third;
        switch (this.kind) {
            case 0: {
                s0.E_2 drawScope = (s0.E_2) obj;
                drawScope.b();
                float alpha = s4.l_2.r(((Number) ((s.c_2) first).d()).floatValue(), 0.0F, 1.0F);
                // An alpha of zero skips all drawing, so no layout lookup happens for an invisible
                // cursor.
                if (alpha != 0.0F) {
                    long selection = ((G0.u_2) third).b;
                    int ignored = A0.z_2.c;
                    // The high 32 bits of the packed selection long are passed through the second
                    // capture's b before the cursor rectangle is looked up.
                    int mapped = ((G0.p_2) second).b((int) (selection >> 32));
                    a1_2 layoutProxy = ((Z0_2) fourth).d();
                    A0.y_2 textLayoutResult;
                    c0.d_2 cursorRect;
                    // With no layout proxy or layout result, an all-zero rectangle is used so
                    // drawing can still proceed.
                    if (layoutProxy != null && (textLayoutResult = layoutProxy.a) != null) {
                        cursorRect = textLayoutResult.c(mapped);
                    } else {
                        cursorRect = new c0.d_2(0.0F, 0.0F, 0.0F, 0.0F);
                    }
                    float cursorWidth = drawScope.F(E0_2.b);
                    float halfWidth = cursorWidth / 2;
                    // Adding halfWidth to the rectangle's a coordinate puts the stroke's left edge
                    // there; halfWidth and the draw width minus halfWidth are the other operands
                    // it is checked against.
                    float x = s4.l_2.m(s4.l_2.o(cursorRect.a + halfWidth, c0.f_2.d(drawScope.b.d()) - halfWidth), halfWidth);
                    // Start and end share the same x, so the line is vertical and runs between the
                    // rectangle's b and d coordinates.
                    long start = t3.a_2.c(x, cursorRect.b);
                    long end = t3.a_2.c(x, cursorRect.d);
                    drawScope.e((d0.n_2) fifth, start, end, cursorWidth, 0, alpha, null, 3);
                }
                return unit;
            }
            case 1: {
                K1.k_2 entry = (K1.k_2) obj;
                Intrinsics.checkNotNullParameter(entry, "entry");
                ((R3.p_2) first).b = true;
                List list = (List) second;
                int indexOf = list.indexOf(entry);
                List entriesToPop;
                // Entries from popIndex.b through the found entry are passed, and popIndex moves
                // past it; example: popIndex.b 0 and the entry at index 2 give three entries and
                // popIndex 3.
                if (indexOf != -1) {
                    R3.r_2 popIndex = (R3.r_2) third;
                    int from = popIndex.b;
                    int to = indexOf + 1;
                    entriesToPop = list.subList(from, to);
                    popIndex.b = to;
                } else {
                    // An entry not in the list yields an empty list and leaves popIndex unchanged.
                    entriesToPop = E3.w_2.b;
                }
                K1.x_2 destination = entry.c;
                ((K1.C_2) fourth).a(destination, (Bundle) fifth, entry, entriesToPop);
                return unit;
            }
            case 2: {
                r.k_2 transitionScope = (r.k_2) obj;
                r.s_2 transform;
                // Only a target entry contained in the fifth capture's list gets the stored-offset
                // transition; any other target gets the fallback transform.
                if (((List) ((L.Y0_2) fifth).getValue()).contains(transitionScope.a())) {
                    String route = ((K1.k_2) transitionScope.a()).g;
                    Map map = (Map) first;
                    // A route seen for the first time is recorded with offset 0.
                    Float stored = (Float) map.get(route);
                    if (stored != null) {
                        offset = stored;
                    } else {
                        map.put(((K1.k_2) transitionScope.a()).g, 0.0F);
                    }
                    // Moving between different routes shifts the offset by one: down when the
                    // second capture's flag is true, otherwise up; example: stored 0 with the flag
                    // true gives -1.
                    if (!Intrinsics.areEqual(((K1.k_2) transitionScope.c()).g, ((K1.k_2) transitionScope.a()).g)) {
                        if ((Boolean) ((L1.i) second).c.getValue()) {
                            offset -= 1.0F;
                        } else {
                            offset += 1.0F;
                        }
                    }
                    Float valueOf = offset;
                    // The result is stored under the route of transitionScope.c(), so a later
                    // transition involving that route starts from this value.
                    map.put(((K1.k_2) transitionScope.c()).g, valueOf);
                    app.speech.B_2 enter = (app.speech.B_2) ((Q3.c_2) third).invoke(transitionScope);
                    app.speech.C_2 exit = (app.speech.C_2) ((Q3.c_2) fourth).invoke(transitionScope);
                    transform = new r.s_2(enter, exit, offset, 8);
                } else {
                    transform = PainterResource.fallback(app.speech.B_2.b, app.speech.C_2.b);
                }
                return transform;
            }
            case 4: {
                L.I_2 effectScope = (L.I_2) obj;
                L.a0_2 resultState = (L.a0_2) (L.Y0_2) fifth;
                StateAdapter stateAdapter = new StateAdapter(resultState);
                e.a_2 contract = (e.a_2) fourth;
                // The third capture is the registration key and the fourth the contract; results
                // land in resultState through the adapter.
                d.e_2 launcher = ((d.h_2) second).c((String) third, contract, stateAdapter);
                b.a_2 registryRef = (b.a_2) first;
                // The launcher is kept on the first capture's field a so the returned handle can
                // reach it.
                registryRef.a = launcher;
                return new DisposeHandle(registryRef, 3);
            }
            case 5: {
                float fraction = ((Number) obj).floatValue();
                MediaPlayer mediaPlayer = (MediaPlayer) second;
                // Seeking happens only while the first capture's state is true.
                if ((Boolean) ((L.a0_2) first).getValue()) {
                    Object playing;
                    try {
                        playing = mediaPlayer.isPlaying();
                    } catch (Throwable error) {
                        // A failure from isPlaying is kept as a Result failure, and the value from
                        // the third capture is used in its place.
                        playing = b2.z_2.r(error);
                    }
                    Boolean fallback = MeetingAudioPlayerKt.booleanOf((L.a0_2) third);
                    boolean wasPlaying = (Boolean) (playing instanceof kotlin.Result.Failure ? fallback : playing);
                    // The cast truncates; example: fraction 0.25 with g() of 200000 gives position
                    // 50000.
                    int position = (int) (fraction * ((L.f0_2) fourth).g());
                    try {
                        mediaPlayer.seekTo(position);
                    } catch (Throwable error) {
                        // A failing seek is recorded and ignored, so progress is still updated
                        // below.
                        b2.z_2.r(error);
                    }
                    MeetingAudioPlayerKt.updateProgress(position, (L.f0_2) fifth);
                    // The player is paused only when it was judged not playing before the seek.
                    if (!wasPlaying) {
                        try {
                            mediaPlayer.pause();
                        } catch (Throwable error) {
                            b2.z_2.r(error);
                        }
                    }
                }
                return unit;
            }
            case 6: {
                Intrinsics.checkNotNullParameter((L.I_2) obj, "$this$DisposableEffect");
                MinutesViewModel minutesViewModel = (MinutesViewModel) third;
                L.a0_2 syncState = (L.a0_2) (L.Y0_2) fifth;
                Context context = (Context) second;
                CalendarViewModel calendarViewModel = (CalendarViewModel) fourth;
                HistorySyncLifecycleObserver historySyncLifecycleObserver = new HistorySyncLifecycleObserver(context, minutesViewModel, calendarViewModel, syncState);
                LifecycleOwner lifecycleOwner = (LifecycleOwner) first;
                // The observer is added to the lifecycle at once; the returned disposable holds
                // both the owner and the observer.
                lifecycleOwner.getLifecycle().addObserver(historySyncLifecycleObserver);
                return new LifecycleObserverDisposable(lifecycleOwner, historySyncLifecycleObserver, 2);
            }
            default:
                return unit;
        }
    }
}
