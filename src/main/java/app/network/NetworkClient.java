package app.network;

/** The in-app guide SDK's network client, resolved from its Koin scope for its Client; no member of it is called. */
public interface NetworkClient {
}
