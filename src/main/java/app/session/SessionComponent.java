package app.session;

import auth.AuthProvider;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Reaches the application's AuthProvider from code that Hilt does not inject (SessionManager).
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface SessionComponent {
    AuthProvider authProvider();
}
