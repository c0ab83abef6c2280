/*
 * An empty ad observer type with no members.
 */
package observer;

public final class AdObserver {
}
