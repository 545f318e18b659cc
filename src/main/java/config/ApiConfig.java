package config;

import app.session.UserType;

import client.ApiClient;

/**
 * What the HTTP client needs to know: the base URL of the chosen server, the user type sent with
 * each request, and the client itself.
 */
public interface ApiConfig {
    String getServerUrl();

    UserType getUserType();

    ApiClient getBuilder();
}
