/*
 * An empty ad event listener type with no members.
 */
package listener;

public final class AdEventListener {
}
