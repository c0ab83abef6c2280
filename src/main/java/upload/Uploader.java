/*
 * Holds five collaborators (a converter, a clock, a configuration, an event store and a
 * dependency) as public final fields, all set once by the constructor, with no behaviour of its
 * own.
 */
package upload;

import billinglog.Converter;

import common.DefaultClock;

import di.Dependency;

/**
 * Uploads what the event store keeps.
 */
public final class Uploader {
    public final Converter converter;
    public final DefaultClock clock;
    public final UploadConfig config;
    public final EventStore store;
    public final Dependency dependency;

    public Uploader(Converter converter, DefaultClock clock, UploadConfig config, EventStore store, Dependency dependency) {
        this.converter = converter;
        this.clock = clock;
        this.config = config;
        this.store = store;
        this.dependency = dependency;
    }
}
