// Stand-in for minified launchSharing's `{ it > 0 }` (kotlinx.coroutines, a suspend lambda over the
// subscription count that the lazy start waits on with first()).
package app.flow2

class s_2(arity: Int, completion: H3.d_2?) : J3.j(arity, completion), Q3.e_2 {
    override fun invoke(count: Any?, completion: Any?): Any? = (count as Int) > 0

    override fun invokeSuspend(result: Any?): Any? = throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
}
