package app.client;

import app.network.NetworkClient;

/** The in-app guide SDK's client, over its network client (built by app.di.ClientFactory). */
public final class Client {
    public final NetworkClient networkClient;

    public Client(NetworkClient networkClient) {
        this.networkClient = networkClient;
    }
}
