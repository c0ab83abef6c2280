// Stand-in for Google Play services: the status that result listeners are told of.
package com.google.android.gms.common.api;

public final class Status {
}
