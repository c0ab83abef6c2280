/*
 * An empty API client type with no fields or methods.
 */
package api;

public final class ApiClient {
}
