package app.flow;

/**
 * The LazyColumn content lambdas R8 merged into one class, chosen by kind. Its only caller is
 * FeatureListContent's default branch (kind 4 with the drawer's route handler), which the drawer
 * card never takes (it builds FeatureListContent 0 and 1 only); what kind 4 lists is not known from
 * its callers, so it refuses.
 */
public final class ListContentLambda extends R3.k_2 implements Q3.c_2 {
    public final int kind;
    public final Q3.c_2 handler;

    public ListContentLambda(int kind, Q3.c_2 handler) {
        super(1);
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public Object invoke(Object scope) {
        throw new IllegalStateException("ListContentLambda kind " + kind);
    }
}
