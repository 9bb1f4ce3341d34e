package app.modules;

/** A part of the in-app guide SDK's Koin module: adds its definitions to the scope being built. */
public interface ModuleDefinition {
    void load(org.koin.dsl.ScopeDSL scope);
}
