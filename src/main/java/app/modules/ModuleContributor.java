package app.modules;

/** A part of the in-app guide SDK's Koin module: registers its definitions in the scope being built. */
public interface ModuleContributor {
    void register(org.koin.dsl.ScopeDSL scope);
}
