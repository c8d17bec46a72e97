// Stand-in for minified androidx.work.impl.WorkManagerImpl (WorkManager): h is its WorkDatabase (h() =
// workSpecDao), k its Processor (h = startWork); both hand on to the real WorkManagerImpl.
package c2;

import androidx.work.impl.WorkManagerImpl;

public final class q_2 {
    public final WorkManagerImpl real;
    public final Database h;
    public final WorkProcessor k;

    public q_2(WorkManagerImpl real) {
        this.real = real;
        this.h = new Database();
        this.k = new WorkProcessor();
    }

    public final class Database {
        /** workSpecDao */
        public k2.s_2 h() {
            return new k2.s_2(real.getWorkDatabase());
        }
    }

    public final class WorkProcessor {
        /** startWork(token, runtimeExtras) */
        public boolean h(k_2 token, B1.v_2 runtimeExtras) {
            return real.getProcessor().startWork(token.real, runtimeExtras == null ? null : runtimeExtras.real);
        }
    }
}
