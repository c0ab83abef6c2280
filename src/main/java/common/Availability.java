/*
 * A stateless singleton, reached through INSTANCE.
 */
package common;

public final class Availability {
    public static final Availability INSTANCE = new Availability();
}
