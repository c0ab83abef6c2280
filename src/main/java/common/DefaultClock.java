/*
 * The default TimeSource; it declares no members of its own.
 */
package common;

import backend.TimeSource;

public final class DefaultClock implements TimeSource {
}
