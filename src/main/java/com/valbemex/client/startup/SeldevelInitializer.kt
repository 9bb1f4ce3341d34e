package com.valbemex.client.startup

import android.content.Context
import androidx.startup.Initializer
import core.AppcuesConfig
import core.AppcuesCore
import injection.KoinAppBuilder
import injection.KoinHolder
import injection.ScopeModuleDeclaration
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import java.util.UUID

/**
 * Builds the AppcuesCore instance at startup. It starts the shared Koin application at most once
 * through the KoinHolder flag. It then creates a new scope under a random UUID and registers a
 * module declaring that scope with a fresh default AppcuesConfig and KoinHolder's modules. Finally
 * it resolves AppcuesCore from that scope.
 */
internal class SeldevelInitializer : Initializer<AppcuesCore> {
    override fun create(context: Context): AppcuesCore {
        val config = AppcuesConfig()
        if (!KoinHolder.isStarted) {
            KoinHolder.koinApp = koinApplication(KoinAppBuilder(context))
            KoinHolder.isStarted = true
        }
        // A new random id on every call, so each create yields its own scope and its own core
        // instance.
        val scopeId = UUID.randomUUID().toString()
        val seldevelScope = KoinHolder.koinApp.koin.getOrCreateScope(scopeId, StringQualifier(scopeId))
        KoinHolder.koinApp.modules(
            listOf(
                module {
                    // named(id) produces the same string qualifier used when the scope was created
                    // above, so this declaration targets that scope.
                    scope(named(seldevelScope.id), ScopeModuleDeclaration(config, KoinHolder.modules, seldevelScope))
                }
            )
        )
        return seldevelScope.get<AppcuesCore>()
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
