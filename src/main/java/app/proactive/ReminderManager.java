package app.proactive;

import R3.j;

import app.voicechat.OrchestratorCallback;
import app.avatar.ViewModelLambda;

import b4.B_2;
import b4.J_2;
import b4.c0_2;
import b4.t0_2;
import b4.w_2;
import b4.z_2;

import com.google.gson.Gson;

import java.util.LinkedHashMap;

public final class ReminderManager {

    static {
        new Gson();
    }

    public final MigrationRegistry registry;
    public final g4.e_2 scope;
    public final Q3.e_2 dispatcher;

    /**
     * Insertion-ordered, so iteration follows the order entries were added.
     */
    public final LinkedHashMap pending = new LinkedHashMap<>();

    public ReminderManager(
            MigrationRegistry registry,
            z_2 externalScope,
            ViewModelLambda eventEmitter,
            OrchestratorCallback dispatcher,
            OrchestratorCallback pendingCallback,
            ViewModelLambda pushSchedule
    ) {
        // Only registry and externalScope are checked here; the dispatcher argument is stored as
        // given.
        j.f(registry, "registry");
        j.f(externalScope, "scope");
        this.registry = registry;
        this.dispatcher = dispatcher;
        // 以外部作用域的 Job 为父级创建子作用域
        c0_2 job = (c0_2) externalScope.x().f0(w_2.c);
        this.scope = B_2.a(a.a_2.S(new t0_2(job), J_2.c));
    }

}
