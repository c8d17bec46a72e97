// Stand-in for minified kotlinx.coroutines.flow.internal.AbortFlowException (kotlinx.coroutines, internal there): a collector throws it to stop its flow; owner is that collector.
package f4;

import java.util.concurrent.CancellationException;

public final class a_2 extends CancellationException {
    public final transient Object owner;

    public a_2(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }
}
