// Stand-in: the in-app guide SDK's own Koin context (its registry build can't be had); it builds
// the SDK's core in a scope of a private Koin application, through the real Koin.
package injection

import android.content.Context
import core.AppcuesConfig
import org.koin.core.KoinApplication
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.ScopeDSL

object KoinHolder {
    @JvmStatic
    var isStarted = false

    @JvmStatic
    lateinit var koinApp: KoinApplication

    /** Modules the SDK adds to each scope; the stand-in has none. */
    @JvmStatic
    val modules: List<Module> = emptyList()
}

/** The private Koin application's declaration: it knows the application context. */
class KoinAppBuilder(private val context: Context) : (KoinApplication) -> Unit {
    override fun invoke(app: KoinApplication) {
        app.properties(mapOf("context" to context.applicationContext))
    }
}

/** One scope's definitions: the core, built once per scope with the given settings. */
class ScopeModuleDeclaration(
    private val config: AppcuesConfig,
    private val modules: List<Module>,
    private val scope: Scope
) : (ScopeDSL) -> Unit {
    override fun invoke(dsl: ScopeDSL) {
        dsl.scoped { kg.c_2() }
    }
}
