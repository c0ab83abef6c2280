package provider;

import di.Dependency;

/**
 * Gives a value through get(), so it can serve wherever a Dependency is asked for.
 */
public interface ValueProvider extends Dependency {
}
