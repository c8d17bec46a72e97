/*
 * Runs one login from Compose state: trims phone and password, rejects a fixed set of credential
 * pairs locally, and otherwise raises the loading flag while LoginCall runs on the IO dispatcher.
 */
package app.login

import android.content.Context
import androidx.compose.runtime.MutableState
import app.startup2.AppComponent as SessionStore
import com.pd.earbuds2.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoginAction(
    context: Context,
    session: SessionStore,
    onSuccess: () -> Unit,
    phone: MutableState<String>,
    password: MutableState<String>,
    error: MutableState<String>,
    loading: MutableState<Boolean>
){val p=phone.value.trim()
    val c=password.value.trim()
    // Known demo credentials are rejected locally with a dedicated message
    if((p=="10000000001"||p=="10000000002")&&(c=="0410"||c=="000410")){error.value=context.getString(R.string.err_login_credentials_changed)
        return;}
    loading.value=true
    // LoginCall returns null on success, which calls onSuccess; any other string is shown as the
    // error.
    val m=withContext(Dispatchers.IO){LoginCall(p,c,context,session)}
    loading.value=false
    if(m==null)onSuccess.invoke()else error.value=m}
