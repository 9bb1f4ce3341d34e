package session;

import auth.AuthProvider;

/**
 * Entry point to the app component's shared auth provider, for code that is not injected.
 */
public interface SessionListener {
  AuthProvider getSharedConfig();
}
