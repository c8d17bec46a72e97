/*
 * Holds one shared T.a_2, built at class load around primaryVariant.
 */
package app.notes;

public abstract class ComposeLambdaHolder {
    public static final T.a_2 contentLambda = new T.a_2(ActionButtonContent.primaryVariant, 1905992722, false);
}
