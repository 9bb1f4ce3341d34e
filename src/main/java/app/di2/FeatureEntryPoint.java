package app.di2;

import components.Component;
import fragments.FragmentContextFix;
import session.SessionListener;

/**
 * Declares no members. It only joins these interfaces in one abstract type.
 */
public abstract class FeatureEntryPoint implements ApplicationInjector, SessionListener, FragmentContextFix.ContextListener, dagger.hilt.android.internal.managers.c_2.a_2, Component {
}
