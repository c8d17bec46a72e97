// Stand-in for an invented facade name of androidx.navigation.NavHostController (navigation), as ComposeScreenLambda's
// main container casts its navigator: the same controller as the minified K1.C_2 stand-in, whose members it has.
package app.nav;

import android.content.Context;

public class NavController extends K1.C_2 {
    public NavController(Context context) {
        super(context);
    }
}
